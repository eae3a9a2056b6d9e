package com.brarator.views.activitys;

import android.content.DialogInterface;

/**
 * Positive dialog button for the navigation screen.
 */
class GPSNaviConfirmListener implements DialogInterface.OnClickListener {
    final GPSNaviActivity none;

    GPSNaviConfirmListener(GPSNaviActivity paramGPSNaviActivity) {
        none = paramGPSNaviActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        none.onDialogConfirm();
    }
}
