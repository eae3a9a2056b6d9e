/*
 * Stop-rent button handler for one row; a click forwards the captured space to the owning
 * adapter's listener through onToggleRent.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.RentParkingSpace;

class StopRentClickListener implements View.OnClickListener {

    final RentParkingSpace space;

    final RentParkingSpaceAdapter owner;

    StopRentClickListener(RentParkingSpaceAdapter owner, RentParkingSpace space) {
        this.owner = owner;
        this.space = space;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onToggleRent(space);
    }
}
