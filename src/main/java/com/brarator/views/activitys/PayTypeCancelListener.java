/*
 * Cancel action of the bank confirmation dialog: it closes the dialog and moves the radio check
 * back to the adapter's confirmed row, which undoes the check made when the row was tapped.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

/** Implements RechargeListActivity bank pay type cancel. */
class PayTypeCancelListener implements View.OnClickListener {
    final PayTypeAdapter adapter;
    final CancelAppointmentDialog dialog;

    PayTypeCancelListener(PayTypeAdapter adapter, CancelAppointmentDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        adapter.updateCheckedMap(adapter.checkedMap, adapter.selectedPosition, true);
    }
}
