/*
 * Receives the parking-space list of one car park, requested by
 * CarParkPresenter.loadParkingSpaces, and shows it on the list activity once the base handler has
 * run. The same activity serves both as the base handler's view and as the target of the result.
 */
package com.brarator.presenter;

import com.brarator.model.bean.ParkingSpaceList;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.ParkingSpaceListActivity;
import com.brarator.api.JsonResponseHandler;

class ParkingSpaceListCallback extends JsonResponseHandler<ParkingSpaceList> {
    final CarParkPresenter presenter;
    final ParkingSpaceListActivity activity;

    ParkingSpaceListCallback(CarParkPresenter carParkPresenter, BaseView baseView, Class aClass, ParkingSpaceListActivity activity) {
        super(baseView, aClass);
        this.presenter = carParkPresenter;
        this.activity = activity;
    }

    @Override
    public void onData(ParkingSpaceList parkingSpaces, String message) {
        super.onData(parkingSpaces, message);
        activity.showParkingSpaces(parkingSpaces);
    }
}
