/*
 * Handler bound to the home screen that runs the activity's permission check whenever a message
 * arrives.
 */
package com.brarator.views.activitys;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final HomeActivity activity;

    HomeHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what is not inspected, so every message, whatever its code, leads to the same
        // permission check.
        activity.checkPermissions();
    }
}
