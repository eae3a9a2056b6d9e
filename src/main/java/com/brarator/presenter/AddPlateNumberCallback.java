/*
 * Handles the server reply to adding a plate number. It runs the base success handling, shows the
 * returned message as a toast, and then closes the add-plate screen through finishDelayed.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.AddPlateNumberActivity;
import com.brarator.views.callbacks2.Toaster;

class AddPlateNumberCallback extends JsonResponseHandler {
    final PlateNumberPresenter presenter;
    final AddPlateNumberActivity activity;

    AddPlateNumberCallback(PlateNumberPresenter presenter, BaseView mediaView, Class<String> ClassType, AddPlateNumberActivity activity) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.activity = activity;
    }

    public void onAdded(String item, String message) {
        super.onSuccess(item, message);
        Toaster.showToast(activity, message);
        activity.finishDelayed(1000);
    }

    @Override
    public void onSuccess(Object item, String message) {
        // The base handler delivers item as Object; this cast relies on the response being parsed
        // as the String.class given to the constructor.
        onAdded((String) item, message);
    }
}
