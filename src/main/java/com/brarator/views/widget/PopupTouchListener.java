/*
 * Touch interceptor for FloatingPopup that consumes nothing: every event returns false and goes on
 * to normal handling.
 */
package com.brarator.views.widget;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final FloatingPopup popup;

    PopupTouchListener(FloatingPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
