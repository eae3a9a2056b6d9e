/*
 * Edit box with a clear icon at its right edge. init loads the icon, attaches a text watcher and a
 * focus listener, and sets the first icon state. updateClearIcon shows the icon only while there
 * is text and clearing is not disabled. Lifting a finger over the right 50 pixels while the icon
 * shows empties the text. onEditableChanged and onCharSequenceChanged are hooks for subclasses
 * such as EditTextCode.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.hana.app.R;

public class EditTextDel extends EditText {

    protected Context context;

    /**
     * Once disableClear sets this, no method here clears it.
     */
    private boolean clearDisabled;

    private Drawable clearIcon;

    private void init() {
        clearIcon = context.getResources().getDrawable(R.drawable.delete_gray);

        addTextChangedListener(new EditTextDelWatcher(this));
        setOnFocusChangeListener(new EditTextDelFocusListener(this));

        updateClearIcon();
    }

    /**
     * Both branches replace all four compound drawables, so any other drawable set on this view is
     * removed.
     */
    final void updateClearIcon() {
        if (length() > 0 && !clearDisabled) {
            showClearIcon();
        }
        else {
            hideClearIcon();
        }
    }

    final void hideClearIcon() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private void showClearIcon() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
    }

    /**
     * Touches stop clearing at once, but a visible icon goes away only on the next
     * updateClearIcon.
     */
    public void disableClear() {
        clearDisabled = true;
        postInvalidate();
    }

    /**
     * Subclasses that override this call super to keep the icon in step with the text.
     */
    protected void onEditableChanged(Editable s) {
        updateClearIcon();
    }

    protected void onCharSequenceChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void hidePassword() {
        setTransformationMethod(new PasswordTransformation(this));
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon != null) {
            if (event.getAction() == MotionEvent.ACTION_UP && !clearDisabled) {
                // Raw coordinates are screen-relative, while the visible rect comes from the view
                // hierarchy, so the rect is moved below to match.
                int touchX = (int) event.getRawX();
                int touchY = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // The hit area is always the last 50 pixels of the visible width, whatever the
                // icon's real width.
                rect.left = rect.right - 50;
                int[] leacation = new int[2];
                getLocationOnScreen(leacation);

                // When the screen top differs from the visible rect's top and is not zero, the
                // rect is moved to the screen y, keeping its height.
                if (leacation[1] != rect.top && leacation[1] != 0) {
                    rect.bottom = rect.bottom - rect.top + leacation[1];
                    rect.top = leacation[1];
                }

                // Only a clear icon that shows clears the text.
                if (getCompoundDrawables()[2] != null && rect.contains(touchX, touchY)) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public EditTextDel(Context context) {
        super(context);

        // context is stored before init, which reads it to load the icon.
        this.context = context;
        init();
    }

    public EditTextDel(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    public EditTextDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        init();
    }

}
