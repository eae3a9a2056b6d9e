/*
 * Confirms a newly tapped pay type. It closes the dialog, records the row as the adapter's
 * confirmed selection, and reports the pay type's id to the activity.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.model.bean.PayType;
import com.brarator.views.widget.CancelAppointmentDialog;

/** Implements RechargeListActivity bank pay type confirmation. */
class PayTypeConfirmListener implements View.OnClickListener {
    final PayTypeAdapter adapter;
    final CancelAppointmentDialog dialog;
    final int position;
    final PayType payType;

    PayTypeConfirmListener(
        PayTypeAdapter adapter,
        CancelAppointmentDialog dialog,
        int position,
        PayType payType
    ) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
        this.payType = payType;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Once selectedPosition is updated, a later cancel restores the check to this row, and
        // tapping this row again opens no dialog.
        adapter.selectedPosition = position;
        adapter.activity.selectPayType(payType.getId());
    }
}
