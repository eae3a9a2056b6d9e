/*
 * Handles the server reply to inviting a user to a plate's car group. It shows the returned
 * message as a toast, closes the invite screen through finishDelayed, and posts an
 * UpdatePlateUserEvent on the default EventBus for any subscriber to that event.
 */
package com.brarator.presenter;

import com.brarator.event.UpdatePlateUserEvent;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.AddUserActivity;
import com.brarator.views.callbacks2.Toaster;

import de.greenrobot.event.EventBus;

class AddPlateUserCallback extends JsonResponseHandler {
    final PlateNumberPresenter presenter;
    final AddUserActivity activity;

    AddPlateUserCallback(PlateNumberPresenter presenter, BaseView mediaView, Class<String> ClassType, AddUserActivity activity) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * Unlike AddPlateNumberCallback, this method does not call super.onSuccess, so the base
     * success handling does not run here.
     */
    public void onAdded(String item, String message) {
        Toaster.showToast(activity, message);
        activity.finishDelayed(1000);
        EventBus.getDefault().post(new UpdatePlateUserEvent());
    }

    @Override
    public void onSuccess(Object item, String message) {
        onAdded((String) item, message);
    }
}
