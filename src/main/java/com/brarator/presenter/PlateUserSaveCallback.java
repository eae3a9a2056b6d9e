/*
 * Handles the reply to saving a plate user in the same way as removal. The message is toasted,
 * UpdatePlateNumEvent goes out on the default EventBus, and the activity's onEventUpdate is called
 * directly.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.event.UpdatePlateNumEvent;
import com.brarator.event.UpdatePlateUserEvent;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PlateUserManagerActivity;
import com.brarator.views.callbacks2.Toaster;

import de.greenrobot.event.EventBus;

class PlateUserSaveCallback extends JsonResponseHandler {
    final PlateNumberPresenter plateManager;
    final PlateUserManagerActivity activity;

    PlateUserSaveCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, PlateUserManagerActivity plateUserManagerActivity) {
        super(baseView, cls);
        this.plateManager = plateManager;
        this.activity = plateUserManagerActivity;
    }

    @Override
    public void onData(Object obj, String msg) {
        // The base handler is skipped, and the payload, cast to String, is routed into
        // onSaveSuccess.
        onSaveSuccess((String) obj, msg);
    }

    public void onSaveSuccess(String s, String s1) {
        Toaster.showToast(activity, s1);
        EventBus.getDefault().post(new UpdatePlateNumEvent());
        // A direct call, so this activity is updated without an UpdatePlateUserEvent ever being
        // posted to the bus.
        activity.onEventUpdate(new UpdatePlateUserEvent());
    }
}
