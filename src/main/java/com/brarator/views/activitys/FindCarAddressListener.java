/*
 * Puts the address string returned through TextResultCallback into the find-car screen's address
 * field.
 */
package com.brarator.views.activitys;

import com.brarator.views.callbacks2.TextResultCallback;

class FindCarAddressListener implements TextResultCallback {
    final FindCarActivity activity;

    FindCarAddressListener(FindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String address) {
        activity.addressText.setText(address);
    }
}
