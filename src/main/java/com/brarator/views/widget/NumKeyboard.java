/*
 * Numeric keypad layout that inflates layout_num_keyboard into itself and turns key presses into
 * calls on a CharIndexListener. Each digit view sends its digit through onCharChanged. A click on
 * the delete view calls onTouchDown, and a long press on it calls onTouchUp. With no listener set,
 * every press is ignored.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.hana.app.R;

public class NumKeyboard extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    private CharIndexListener listener;
    private Context context;

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this view as root, so the key views become its children and
        // findViewById below finds them.
        inflater.inflate(R.layout.layout_num_keyboard, this);

        findViewById(R.id.tv_num0).setOnClickListener(this);
        findViewById(R.id.tv_num1).setOnClickListener(this);
        findViewById(R.id.tv_num2).setOnClickListener(this);
        findViewById(R.id.tv_num3).setOnClickListener(this);
        findViewById(R.id.tv_num4).setOnClickListener(this);
        findViewById(R.id.tv_num5).setOnClickListener(this);
        findViewById(R.id.tv_num6).setOnClickListener(this);
        findViewById(R.id.tv_num7).setOnClickListener(this);
        findViewById(R.id.tv_num8).setOnClickListener(this);
        findViewById(R.id.tv_num9).setOnClickListener(this);
        findViewById(R.id.tv_num0).setOnClickListener(this);
        findViewById(R.id.iv_num_delete).setOnClickListener(this);
        // Only the delete view gets a long-click listener.
        findViewById(R.id.iv_num_delete).setOnLongClickListener(this);
    }

    private void onDigitKey(char ch) {
        if (listener != null) {
            listener.onCharChanged(ch);
        }
    }

    private void onDeleteKey() {
        if (listener != null) {
            listener.onTouchDown();
        }
    }

    private void onDeleteLongPress() {
        if (listener != null) {
            listener.onTouchUp();
        }
    }

    @Override
    public void onClick(View v) {
        // The default ' ' reaches onDigitKey for any clicked view that the switch does not match.
        char ch = ' ';
        switch (v.getId()) {
            case R.id.tv_num0: {
                ch = '0';
                break;
            }
            case R.id.tv_num1: {
                ch = '1';
                break;
            }
            case R.id.tv_num2: {
                ch = '2';
                break;
            }
            case R.id.tv_num3: {
                ch = '3';
                break;
            }
            case R.id.tv_num4: {
                ch = '4';
                break;
            }
            case R.id.tv_num5: {
                ch = '5';
                break;
            }
            case R.id.tv_num6: {
                ch = '6';
                break;
            }
            case R.id.tv_num7: {
                ch = '7';
                break;
            }
            case R.id.tv_num8: {
                ch = '8';
                break;
            }
            case R.id.tv_num9: {
                ch = '9';
                break;
            }

            case R.id.iv_num_delete: {
                onDeleteKey();
                // The return skips onDigitKey, so the delete key never sends a character.
                return;
            }
        }

        onDigitKey(ch);
    }

    @Override
    public boolean onLongClick(View v) {
        onDeleteLongPress();
        // Returning false leaves the long press unhandled, so on release the View also performs a
        // click: onTouchUp is followed by onTouchDown.
        return false;
    }

    /**
     * This replaces any earlier listener; passing null silences the keypad.
     */
    public void setOnKeyDownListener(CharIndexListener listener) {
        this.listener = listener;
    }

    public NumKeyboard(Context context) {
        super(context);

        init(context);
    }

    public NumKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

}
