/*
 * Handles the reply to saving a rent space configuration. The message is always shown on the
 * settings activity, and only state "1" calls onSaveFinished.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.SettingRentParkingSpaceActivity;

class RentParkingSpaceUpdateCallback extends JsonResponseHandler<String> {

    final RentParkingSpacePresenter presenter;
    final SettingRentParkingSpaceActivity activity;

    RentParkingSpaceUpdateCallback(RentParkingSpacePresenter rentParkingSpacePresenter, BaseView baseView, Class cls, boolean isList, SettingRentParkingSpaceActivity settingRentParkingSpaceActivity) {
        super(baseView, cls, isList);
        this.presenter = rentParkingSpacePresenter;
        this.activity = settingRentParkingSpaceActivity;
    }

    @Override
    public void onDataWithState(String data, String msg, String state) {
        // Only data and message go to the base onData; the state is checked here instead.
        super.onData(data, msg);
        this.activity.showError(msg);
        // Any other state, null included, skips onSaveFinished and leaves only the shown message.
        if ("1".equals(state)) {
            this.activity.onSaveFinished();
        }
    }
}
