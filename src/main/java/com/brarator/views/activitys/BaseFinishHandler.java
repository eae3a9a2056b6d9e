/*
 * Handles every message the same way, whatever its what code: it marks the activity's result as
 * RESULT_OK, then finishes it.
 */
package com.brarator.views.activitys;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/** General RESULT_OK message handler. */
class BaseFinishHandler extends Handler {
    final BaseActivity activity;

    BaseFinishHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The result is set before finish() so that it is the one delivered to the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
