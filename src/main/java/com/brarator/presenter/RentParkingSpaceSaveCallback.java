/*
 * Shows a fetched rent space configuration. The single RentParkingSpace reply goes to the base
 * onData and then to the settings activity's showRentSpace.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.SettingRentParkingSpaceActivity;

class RentParkingSpaceSaveCallback extends JsonResponseHandler<RentParkingSpace> {
    final RentParkingSpacePresenter presenter;
    /**
     * RentParkingSpacePresenter passes the same activity as both the base view and this field.
     */
    final SettingRentParkingSpaceActivity activity;


    RentParkingSpaceSaveCallback(RentParkingSpacePresenter rentParkingSpacePresenter, BaseView baseView, Class cls, SettingRentParkingSpaceActivity settingRentParkingSpaceActivity) {
        super(baseView, cls);
        this.presenter = rentParkingSpacePresenter;
        this.activity = settingRentParkingSpaceActivity;
    }

    @Override
    public void onData(RentParkingSpace rentParkingSpace, String msg) {
        super.onData(rentParkingSpace, msg);
        this.activity.showRentSpace(rentParkingSpace);
    }
}
