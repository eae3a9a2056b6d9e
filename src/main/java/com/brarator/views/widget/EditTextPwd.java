/*
 * Password field whose right-edge icon switches the text between hidden and visible. init starts
 * hidden with the closed icon and attaches a PwdTextWatcher. A finger lifted over the right 50
 * pixels, or a call to setSeePwd, sets isPasswordVisible, changes the input type between the
 * password and visible-password variations, and calls updateIcon so the icon follows the flag.
 * matchesPattern is a separate static text check.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.hana.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextPwd extends EditText {

    private Context context;

    private Drawable showIcon;
    private Drawable hideIcon;
    private Drawable currentIcon;

    private boolean isPasswordVisible = false;

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        showIcon = context.getResources().getDrawable(R.drawable.pwd_show_ico);
        hideIcon = context.getResources().getDrawable(R.drawable.pwd_close_ico);

        currentIcon = hideIcon;

        addTextChangedListener(new PwdTextWatcher(this));

        updateIcon();
    }

    /**
     * Null or empty input returns false, since TextUtils.isEmpty covers both. Otherwise it returns
     * true when the pattern occurs anywhere in the input, because find is used rather than
     * matches.
     */
    public static boolean matchesPattern(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * The icon depends only on the flag, so callers set the flag first and then call this.
     */
    final void updateIcon() {
        if (isPasswordVisible) {
            currentIcon = showIcon;
        }
        else {
            currentIcon = hideIcon;
        }

        applyIcon();
    }

    private void applyIcon() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, currentIcon, null);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // showIcon is loaded in init, so this check passes for any constructed instance.
        if (showIcon != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // This is the same hit test as EditTextDel: the right 50 pixels, moved to the
                // screen y when it differs.
                rect.left = rect.right - 50;
                int[] leacation = new int[2];
                getLocationOnScreen(leacation);

                if (leacation[1] != rect.top && leacation[1] != 0) {
                    rect.bottom = rect.bottom - rect.top + leacation[1];
                    rect.top = leacation[1];
                }

                // Each release inside the area flips the mode: hidden becomes visible and visible
                // becomes hidden.
                if (rect.contains(touchX, touchY)) {
                    if (isPasswordVisible) {
                        isPasswordVisible = false;
                        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    else {
                        isPasswordVisible = true;
                        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    updateIcon();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * This sets the mode directly instead of flipping it, so calling it twice with true leaves the
     * text visible.
     */
    public void setSeePwd(boolean isPasswordVisible) {
        this.isPasswordVisible = isPasswordVisible;
        setInputType(InputType.TYPE_CLASS_TEXT | (isPasswordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        updateIcon();
    }

    public EditTextPwd(Context context) {
        super(context);

        this.context = context;
        init();
    }

    public EditTextPwd(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    public EditTextPwd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        init();
    }

}
