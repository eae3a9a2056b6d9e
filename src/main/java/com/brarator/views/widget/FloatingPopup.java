/*
 * Wraps a PopupWindow that sizes itself to its content and drops down below an anchor view.
 * setContentView measures the view without constraints and copies that size to the window. Both
 * shorter constructors pass a null view, which leaves the window empty until setContentView is
 * called with a real one. Focus is turned on just before the popup is shown and turned off again
 * when it is dismissed.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

public class FloatingPopup {
    Context context;
    private PopupWindow popupWindow;
    private View contentView;

    public FloatingPopup(Context context) {
        this(context, 0);
    }

    public FloatingPopup(Context context, int defStyleAttr) {
        this(context, null, defStyleAttr);
    }

    public FloatingPopup(Context context, View contentView, int defStyleAttr) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, null, defStyleAttr);
        // The interceptor returns false for every event, so touches keep their normal handling.
        this.popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        setContentView(contentView);
    }

    public void dismiss() {
        popupWindow.dismiss();
        popupWindow.setFocusable(false);
    }

    public void setBackground(Drawable background) {
        popupWindow.setBackgroundDrawable(background);
    }

    public void setContentView(View contentView) {
        if (contentView != null) {
            this.contentView = contentView;
            // UNSPECIFIED measure specs give the view's natural size, which becomes the window's
            // fixed width and height.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = contentView.getMeasuredHeight();
            int width = contentView.getMeasuredWidth();
            popupWindow.setHeight(height);
            popupWindow.setWidth(width);
            popupWindow.setContentView(contentView);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            setOutsideTouchable(true);
        }
    }

    public void showAsDropDown(View anchor, int popupWidth, int popupHeight) {
        // Focusability has to be set before the show call for it to apply to this showing.
        popupWindow.setFocusable(true);
        // The two ints are passed as the x and y offsets from the lower-left corner of the anchor.
        popupWindow.showAsDropDown(anchor, popupWidth, popupHeight);
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}
