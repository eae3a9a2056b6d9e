/*
 * Holds an activity and a plate number for a text-input callback. When the value arrives, it hands
 * all three to the activity's static savePlateNumber routine.
 */
package com.brarator.views.activitys;

import com.brarator.views.callbacks2.TextResultCallback;

/** Implements AddPlateNumberActivity plate value input result. */
class AddPlateNumberInputListener implements TextResultCallback {
    final AddPlateNumberActivity activity;
    final String plateNumber;

    AddPlateNumberInputListener(AddPlateNumberActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void onResult(String plateValue) {
        AddPlateNumberActivity.savePlateNumber(activity, plateNumber, plateValue);
    }
}
