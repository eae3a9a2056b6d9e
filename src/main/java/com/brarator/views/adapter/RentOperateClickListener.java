/*
 * Operate-button handler for one rent row; a click calls the owning adapter's listener
 * onToggleRent with the captured space.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.RentParkingSpace;

class RentOperateClickListener implements View.OnClickListener {

    final RentParkingSpace space;

    final RentParkingSpaceAdapter owner;

    RentOperateClickListener(RentParkingSpaceAdapter owner, RentParkingSpace space) {
        this.owner = owner;
        this.space = space;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onToggleRent(space);
    }
}
