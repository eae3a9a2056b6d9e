/*
 * Click handler tied to one RentParkingSpace row that forwards the space to the owning
 * RentParkingSpaceAdapter's listener as onCallUsers. The listener field is read at click time, not
 * when the handler is built.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.RentParkingSpace;

class CallUsersClickListener implements View.OnClickListener {

    final RentParkingSpace space;

    final RentParkingSpaceAdapter owner;

    CallUsersClickListener(RentParkingSpaceAdapter owner, RentParkingSpace space) {
        this.owner = owner;
        this.space = space;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onCallUsers(space);
    }
}
