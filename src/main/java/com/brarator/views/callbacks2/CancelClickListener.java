/*
 * Closes a CancelAppointmentDialog when its button is clicked. DialogHelper uses it as the confirm
 * action of the update prompt.
 */
package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

final class CancelClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;

    CancelClickListener(CancelAppointmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
