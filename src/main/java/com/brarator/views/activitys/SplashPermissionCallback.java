/*
 * Answers a confirm-or-cancel prompt on the splash screen. Cancel finishes the activity, and
 * confirm asks the permission helper to request permissions, passing the activity in both
 * arguments.
 */
package com.brarator.views.activitys;

import com.brarator.views.callbacks2.InputActionCallback;

/** Apply permission callbacks. */
class SplashPermissionCallback implements InputActionCallback {
    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onConfirm() {
        activity.permissionHelper.requestPermissions(activity, activity);
    }

}
