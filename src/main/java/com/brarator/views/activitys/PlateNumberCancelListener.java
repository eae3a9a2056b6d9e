/*
 * Cancel action of the plate-number delete confirmation dialog. Its only effect is closing the
 * dialog, so no delete request is made.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

/** Implements PlateNumberManagementActivity cancel delete dialog. */
class PlateNumberCancelListener implements View.OnClickListener {
    final PlateNumberManagementActivity activity;
    final CancelAppointmentDialog dialog;

    PlateNumberCancelListener(PlateNumberManagementActivity activity, CancelAppointmentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
