package com.brarator.views.activitys;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that forwards every message to the home activity.
 */
class HomeHandler extends Handler {
    final HomeActivity none;

    HomeHandler(HomeActivity paramHomeActivity) {
        none = paramHomeActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        none.checkPermissions();
    }
}
