/*
 * Handles a tap on a pay-type radio button. It checks that row right away and asks for
 * confirmation only when the row differs from the confirmed one.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.model.bean.PayType;

/** Implements RechargeListActivity item radio button. */
class PayTypeItemClickListener implements View.OnClickListener {
    final PayTypeAdapter adapter;
    final int position;
    final PayType payType;

    PayTypeItemClickListener(PayTypeAdapter adapter, int position, PayType payType) {
        this.adapter = adapter;
        this.position = position;
        this.payType = payType;
    }

    @Override
    public void onClick(View view) {
        adapter.updateCheckedMap(adapter.checkedMap, position, true);
        // Tapping the row that is already confirmed just rechecks it and shows no dialog.
        if (adapter.selectedPosition != position) {
            adapter.showBankConfirmDialog(position, payType);
        }
    }
}
