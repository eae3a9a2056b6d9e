/*
 * Click handler for the agree button on a pending incoming-invitation row. It passes the bound
 * plate entry's id to the role adapter's StringCallback through onAgree.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.PlateNumber;

class ApplyAgreeListener implements View.OnClickListener {
    final PlateNumberRoleAdapter adapter;
    final PlateNumber number;

    ApplyAgreeListener(PlateNumberRoleAdapter adapter, PlateNumber number) {
        this.adapter = adapter;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAgree(number.getId());
    }
}
