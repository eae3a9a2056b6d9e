/*
 * Copies the phone number delivered by an input callback into the registration activity's phone
 * field.
 */
package com.brarator.views.activitys;

import com.brarator.views.callbacks2.TextResultCallback;

/** Implements RegActivity phone input result. */
class RegPhoneInputListener implements TextResultCallback {
    final RegActivity activity;

    RegPhoneInputListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String phone) {
        activity.phoneView.setText(phone);
    }

}
