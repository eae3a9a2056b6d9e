/*
 * Click handler for the refuse button on the signed-in user's own pending row. It passes the plate
 * entry's id to the role adapter's StringCallback through onRefuse, the same call incoming
 * invitations use.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.PlateNumber;

class SelfRefuseListener implements View.OnClickListener {
    final PlateNumberRoleAdapter adapter;
    final PlateNumber number;

    SelfRefuseListener(PlateNumberRoleAdapter adapter, PlateNumber number) {
        this.adapter = adapter;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onRefuse(number.getId());
    }
}
