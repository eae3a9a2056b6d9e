/*
 * Handles clicks on a row's owner radio button in PlateNumberRoleAdapter. It moves the owner check
 * mark to this row and redraws the list.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.PlateNumber;

class MasterCheckListener implements View.OnClickListener {
    final PlateNumberRoleAdapter adapter;
    final int position;
    final PlateNumber number;

    MasterCheckListener(PlateNumberRoleAdapter adapter, int position, PlateNumber number) {

        this.adapter = adapter;
        this.position = position;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        adapter.updateChecked(adapter.masterChecked, position, true);

        // masterPosition is the owner row found in the adapter's constructor. A type 0 (owner)
        // confirmation dialog opens only when the clicked row is a different row.
        if (adapter.masterPosition != position) {
            adapter.showRoleConfirmDialog(0, position, number);
        }
    }
}
