/*
 * Dismisses an ImageFolderPopup when a touch lands outside its window and consumes that event;
 * every other event returns false and keeps its normal handling.
 */
package com.brarator.views.widget;

import android.view.MotionEvent;
import android.view.View;

class PopupOutsideTouchListener implements View.OnTouchListener {
    final ImageFolderPopup popup;

    PopupOutsideTouchListener(ImageFolderPopup popup) {
        this.popup = popup;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
