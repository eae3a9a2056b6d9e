/*
 * Handles clicks on the cancel button of CancelAppointmentDialog. A caller's listener receives the
 * click in place of dismissal, so it must close the dialog itself; without a listener the dialog
 * simply closes.
 */
package com.brarator.views.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;
    final View.OnClickListener listener;

    CancelClickListener(CancelAppointmentDialog dialog, View.OnClickListener listener) {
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
