/*
 * Confirm action of the plate-user delete dialog. It closes the dialog and passes the master flag
 * and plate, both captured when the dialog was built, to the activity's static deletePlateUser
 * routine.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.model.bean.PlateNumber;
import com.brarator.views.widget.CancelAppointmentDialog;

/** Implements PlateUserManagerActivity delete user. */
class PlateUserDeleteListener implements View.OnClickListener {
    final PlateUserManagerActivity activity;
    final CancelAppointmentDialog dialog;
    /**
     * A final copy taken at construction, so this click follows the path chosen when the dialog
     * was created.
     */
    final boolean isMaster;
    final PlateNumber number;

    PlateUserDeleteListener(
        PlateUserManagerActivity activity,
        CancelAppointmentDialog dialog,
        boolean isMaster,
        PlateNumber number
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.isMaster = isMaster;
        this.number = number;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PlateUserManagerActivity.deletePlateUser(activity, isMaster, number);
    }
}
