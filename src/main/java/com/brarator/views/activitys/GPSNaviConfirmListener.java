/*
 * Confirm-button handler for a dialog on the GPS navigation screen that passes the choice on to
 * onDialogConfirm.
 */
package com.brarator.views.activitys;

import android.content.DialogInterface;

class GPSNaviConfirmListener implements DialogInterface.OnClickListener {
    final GPSNaviActivity activity;

    GPSNaviConfirmListener(GPSNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogConfirm();
    }
}
