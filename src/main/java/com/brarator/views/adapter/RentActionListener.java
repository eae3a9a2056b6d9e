/*
 * Callbacks that RentParkingSpaceAdapter's row buttons forward to, each given the row's
 * RentParkingSpace.
 */
package com.brarator.views.adapter;

import com.brarator.model.bean.RentParkingSpace;

public interface RentActionListener {

    void onEdit(RentParkingSpace space);

    void onToggleRent(RentParkingSpace space);

    void onCallUsers(RentParkingSpace space);
}
