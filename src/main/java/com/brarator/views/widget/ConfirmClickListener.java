/*
 * Handles clicks on the confirm button of CancelAppointmentDialog. A non-null listener receives
 * the click and the dialog stays open unless that listener dismisses it; a null listener means the
 * dialog is dismissed.
 */
package com.brarator.views.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;
    final View.OnClickListener listener;

    ConfirmClickListener(CancelAppointmentDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }else {
            dialog.dismiss();
        }
    }
}
