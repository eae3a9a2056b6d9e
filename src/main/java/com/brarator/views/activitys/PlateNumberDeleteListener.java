/*
 * Confirm action of the plate-number delete dialog. It closes the dialog, then chooses the delete
 * path according to whether the captured plate is a master plate.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.model.bean.PlateNumber;
import com.brarator.views.widget.CancelAppointmentDialog;

/** Implements PlateNumberManagementActivity delete plate number. */
class PlateNumberDeleteListener implements View.OnClickListener {
    final PlateNumberManagementActivity activity;
    final CancelAppointmentDialog dialog;
    final PlateNumber number;

    PlateNumberDeleteListener(
        PlateNumberManagementActivity activity,
        CancelAppointmentDialog dialog,
        PlateNumber number
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.number = number;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Master plates go through the activity's static deleteMasterPlate routine and other
        // plates through deleteSharedPlate. Both receive only the plate id.
        if (number.isMaster()) {
            PlateNumberManagementActivity.deleteMasterPlate(activity, number.getPlateId());
        } else {
            activity.deleteSharedPlate(number.getPlateId());
        }
    }
}
