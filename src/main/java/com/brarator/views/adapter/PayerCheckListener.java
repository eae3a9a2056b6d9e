/*
 * Handles clicks on a row's payer radio button in PlateNumberRoleAdapter. It moves the payer check
 * mark to this row and redraws the list.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.PlateNumber;

class PayerCheckListener implements View.OnClickListener {
    final PlateNumberRoleAdapter adapter;
    final int position;
    final PlateNumber number;

    PayerCheckListener(PlateNumberRoleAdapter adapter, int position, PlateNumber number) {
        this.adapter = adapter;
        this.position = position;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        adapter.updateChecked(adapter.payerChecked, position, true);

        // payerPosition is the payer row found in the adapter's constructor. Any other row opens a
        // type 1 (current payer) confirmation dialog.
        if (adapter.payerPosition != position) {
            adapter.showRoleConfirmDialog(1, position, number);
        }
    }
}
