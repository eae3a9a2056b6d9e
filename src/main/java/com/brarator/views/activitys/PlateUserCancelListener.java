/*
 * Cancel action of the plate-user delete dialog. It only closes the dialog, so no user is removed
 * and nothing in the activity changes.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

/** Implements PlateUserManagerActivity cancel dialog. */
class PlateUserCancelListener implements View.OnClickListener {
    final PlateUserManagerActivity activity;
    final CancelAppointmentDialog dialog;

    PlateUserCancelListener(PlateUserManagerActivity activity, CancelAppointmentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
