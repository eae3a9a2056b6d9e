/*
 * Edit-button handler for one RentParkingSpace row; a click passes the captured space to the
 * owning adapter's listener onEdit.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.RentParkingSpace;

class RentEditClickListener implements View.OnClickListener {

    final RentParkingSpace space;

    final RentParkingSpaceAdapter owner;

    RentEditClickListener(RentParkingSpaceAdapter owner, RentParkingSpace space) {
        this.owner = owner;
        this.space = space;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onEdit(space);
    }
}
