package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.SettingRentParkingSpaceActivity;

/**
 * Shows the message on publish and finishes saving only when the state is "1".
 */
class RentParkingSpaceUpdateCallback extends JsonResponseHandler<String> {

    final RentParkingSpacePresenter presenter;
    final SettingRentParkingSpaceActivity activity;

    RentParkingSpaceUpdateCallback(RentParkingSpacePresenter rentParkingSpacePresenter, BaseView baseView, Class cls, boolean z, SettingRentParkingSpaceActivity settingRentParkingSpaceActivity) {
        super(baseView, cls, z);
        this.presenter = rentParkingSpacePresenter;
        this.activity = settingRentParkingSpaceActivity;
    }

    @Override
    public void onDataWithState(String str, String str2, String str3) {
        // Base onData is called, so the base state handling is skipped.
        super.onData(str, str2);
        // The message is shown for every state.
        this.activity.showError(str2);
        if ("1".equals(str3)) {
            // The save only finishes on success, so after a failure the screen stays open.
            this.activity.onSaveFinished();
        }
    }
}
