/*
 * Confirm-button handler for a CancelAppointmentDialog opened by PlateNumberRoleAdapter. It
 * dismisses the dialog, then re-applies the checked state through updateChecked. For the master
 * role (type 0) it uses the adapter's stored master flag and position; for any other type it uses
 * the payer flag and position.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

class ConfirmClickListener implements View.OnClickListener {

    final int type; // 0:master 1:payer

    final PlateNumberRoleAdapter owner;

    final CancelAppointmentDialog dialog;

    ConfirmClickListener(PlateNumberRoleAdapter owner, CancelAppointmentDialog dialog, int type) {
        this.owner = owner;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (type == 0) {
            owner.updateChecked(owner.masterChecked, owner.masterPosition, true);
        } else {
            owner.updateChecked(owner.payerChecked, owner.payerPosition, true);
        }

    }
}
