/*
 * Handles the reply to setting a plate user. The payload goes to the base onData, the message is
 * toasted, and the user manager activity gets a new UpdatePlateUserEvent; unlike save and remove,
 * no UpdatePlateNumEvent is posted.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.event.UpdatePlateUserEvent;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PlateUserManagerActivity;
import com.brarator.views.callbacks2.Toaster;

class PlateUserSetCallback extends JsonResponseHandler {

    final PlateNumberPresenter plateManager;
    final PlateUserManagerActivity activity;

    PlateUserSetCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, PlateUserManagerActivity plateUserManagerActivity) {
        super(baseView, cls);
        this.plateManager = plateManager;
        this.activity = plateUserManagerActivity;
    }

    @Override
    public void onData(Object obj, String msg) {
        // The payload is cast to String before onSetSuccess, which then passes it on to
        // super.onData.
        onSetSuccess((String) obj, msg);
    }

    public void onSetSuccess(String s, String s1) {
        super.onData(s, s1);
        Toaster.showToast(activity, s1);
        activity.onEventUpdate(new UpdatePlateUserEvent());
    }
}
