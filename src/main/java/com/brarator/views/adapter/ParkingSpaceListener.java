/*
 * Callback that ParkingSpaceAdapter invokes whenever it binds the selected space's row, passing
 * that row's number view.
 */
package com.brarator.views.adapter;

import android.view.View;

import com.brarator.model.bean.ParkingSpace;

public interface ParkingSpaceListener {
    void onSpaceBound(View view, ParkingSpace item);
}
