/*
 * Cancel-button handler for a dialog on the GPS navigation screen.
 */
package com.brarator.views.activitys;

import android.content.DialogInterface;

class GPSNaviCancelListener implements DialogInterface.OnClickListener {
    final GPSNaviActivity activity;

    GPSNaviCancelListener(GPSNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
