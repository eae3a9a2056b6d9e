/*
 * Dismisses a CancelAppointmentDialog and then finishes the owning activity. DialogHelper uses it
 * as the cancel action of the network-settings prompt, so declining closes the screen.
 */
package com.brarator.views.callbacks2;

import android.app.Activity;
import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

final class FinishClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;
    final Activity activity;

    FinishClickListener(CancelAppointmentDialog dialog,
                        Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
