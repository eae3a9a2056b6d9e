/*
 * Confirm-button handler that only dismisses a CancelAppointmentDialog, as used by the message
 * dialog in DialogHelper.
 */
package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

final class DismissClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;

    DismissClickListener(CancelAppointmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
