package com.brarator.views.widget;

import java.util.TimerTask;

/**
 * One second of a SendCodeLayout's countdown, passed to its handler on the main thread.
 */
class CountdownTask extends TimerTask {
    final SendCodeLayout layout;

    CountdownTask(SendCodeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // Runs on the timer's thread, so the view is only touched through the handler.
        layout.countdown--;
        layout.handler.sendEmptyMessage(0);
    }
}
