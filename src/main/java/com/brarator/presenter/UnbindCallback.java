/*
 * Handles the reply to PlateNumberPresenter.unbindPlateNumber. It runs the base success handling,
 * always shows the server message as a toast, and for type "1" also fires the dialog's onEvent
 * when a dialog was given.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.callbacks.ActionCallback;
import com.brarator.views.callbacks2.Toaster;

class UnbindCallback extends JsonResponseHandler<String> {
    final PlateNumberPresenter presenter;
    final BaseActivity activity;
    final ActionCallback dialog;

    UnbindCallback(PlateNumberPresenter presenter, BaseView mediaView, Class<String> ClassType, BaseActivity activity, ActionCallback dialog) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String item, String message, String type) {
        super.onSuccess(item, message);
        Toaster.showToast(activity, message);
        // Unlike ConfirmBindCallback, the toast above appears for every type, and the dialog fires
        // only in addition to it.
        if ("1".equals(type) && dialog != null) {
            dialog.onEvent();
        }
    }
}
