/*
 * Describes one menu row: an icon resource id, a name, a right-side icon id, an optional tip and a
 * click listener. The listener is only stored here and never invoked.
 */
package com.brarator.model.bean;

import android.view.View;

import cn.hana.app.R;

/**
 * 菜单
 */
public class Menu {

    private int icon;
    private String name;
    private int rightIcon;
    private String tip;
    private View.OnClickListener listener;

    public Menu(int icon, String name, int rightIcon) {
        this.icon = icon;
        this.name = name;
        this.rightIcon = rightIcon;
    }

    /**
     * Sets rightIcon to R.drawable.arrow_right, while the three-argument constructor takes it
     * explicitly. The no-argument constructor leaves both icons at 0 and the name null.
     */
    public Menu(int icon, String name) {
        this.icon = icon;
        this.name = name;
        this.rightIcon = R.drawable.arrow_right;
    }

    public Menu() {}

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getName() {
        return name;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getTip() {
        return tip;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
