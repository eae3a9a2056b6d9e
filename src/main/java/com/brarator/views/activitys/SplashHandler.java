/*
 * Routes splash-screen messages by their what code: 1 enters the main screen, 0 opens the network
 * settings dialog, and any other code is ignored. It is built with no looper argument, so it runs
 * on the looper of the thread that creates it.
 */
package com.brarator.views.activitys;

import android.os.Handler;
import android.os.Message;

import com.brarator.views.callbacks2.DialogHelper;

/**
 * <p>Splash activity message handler.</p>
 *
 */
class SplashHandler extends Handler {

    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.enterMain();
        } else if (msg.what == 0) {
            DialogHelper.showNetworkSettingsDialog(
                activity.getActivity()
            );
        }
    }
}
