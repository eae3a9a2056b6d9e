/*
 * Handles picking one PlateNumber inside a CancelAppointmentDialog. It dismisses the dialog,
 * stores the chosen index as the adapter's master or payer position, then reports the number's id
 * through the adapter's listener. The position is written before the callback, so a listener that
 * reads the adapter already sees the new selection.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.PlateNumber;
import com.brarator.views.widget.CancelAppointmentDialog;

class PlateNumberClickListener implements View.OnClickListener {

    final int type; // 0:master 1:payer

    /**
     * Row index of the chosen number, written into masterPosition or payerPosition depending on
     * type.
     */
    final int index;

    final PlateNumber number;

    final PlateNumberRoleAdapter owner;

    final CancelAppointmentDialog dialog;

    PlateNumberClickListener(PlateNumberRoleAdapter owner, CancelAppointmentDialog dialog,
                             int type, int index, PlateNumber number) {
        this.owner = owner;
        this.dialog = dialog;
        this.type = type;
        this.index = index;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (type == 0) {
            owner.masterPosition = index;
            owner.listener.onMaster(number.getId());
        } else {
            owner.payerPosition = index;
            owner.listener.onPayer(number.getId());
        }
    }
}
