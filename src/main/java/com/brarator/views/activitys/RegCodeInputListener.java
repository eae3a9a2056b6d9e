/*
 * Receives the verification code from an input callback and submits registration through the
 * presenter. It combines the phone captured at creation with the password and plate read from the
 * activity's fields when the result arrives.
 */
package com.brarator.views.activitys;

import com.brarator.views.callbacks2.TextResultCallback;

/** Implements RegActivity register request. */
class RegCodeInputListener implements TextResultCallback {
    final RegActivity activity;
    final String phone;

    RegCodeInputListener(RegActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResult(String code) {
        activity.presenter.register(
            phone,
            activity.passwordView.getText().toString(),
            activity.plateView.getText().toString(),
            code
        );
    }
}
