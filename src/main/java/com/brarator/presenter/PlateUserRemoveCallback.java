/*
 * After a plate user is removed, toasts the reply message and posts UpdatePlateNumEvent on the
 * default EventBus. It also calls the user manager activity's onEventUpdate directly with a new
 * UpdatePlateUserEvent.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.event.UpdatePlateNumEvent;
import com.brarator.event.UpdatePlateUserEvent;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PlateUserManagerActivity;
import com.brarator.views.callbacks2.Toaster;

import de.greenrobot.event.EventBus;

class PlateUserRemoveCallback extends JsonResponseHandler {

    final PlateNumberPresenter plateManager;
    final PlateUserManagerActivity activity;

    PlateUserRemoveCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, PlateUserManagerActivity plateUserManagerActivity) {
        super(baseView, cls);
        this.plateManager = plateManager;
        this.activity = plateUserManagerActivity;
    }

    @Override
    public void onData(Object obj, String msg) {
        // The base onData is not called, so only the steps in onDeleteSuccess run; the payload is
        // cast to String first.
        onDeleteSuccess((String) obj, msg);
    }

    public void onDeleteSuccess(String s, String s1) {
        // The toast shows s1, the message, not the payload s.
        Toaster.showToast(activity, s1);
        EventBus.getDefault().post(new UpdatePlateNumEvent());
        activity.onEventUpdate(new UpdatePlateUserEvent());
    }
}
