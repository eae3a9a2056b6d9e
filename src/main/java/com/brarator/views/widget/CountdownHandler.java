package com.brarator.views.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows a SendCodeLayout's remaining seconds, and stops its timer at zero.
 */
class CountdownHandler extends Handler {
    final SendCodeLayout layout;

    CountdownHandler(SendCodeLayout layout) {
        // The main looper puts the button update on the UI thread, although the timer task posts
        // from its own thread.
        super(Looper.getMainLooper());
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.setBtnText(layout.countdown);
        // Zero is shown first, then the timer is stopped.
        if (layout.countdown <= 0) {
            layout.stopCountdown();
        }
    }
}
