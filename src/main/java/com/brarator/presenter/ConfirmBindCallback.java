/*
 * Handles the reply to a plate-binding confirmation and branches on the response type after the
 * base success handling. Type "1" fires the dialog's onEvent when a dialog was given. Any other
 * type, including null, shows the server message as a toast instead.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.callbacks.ActionCallback;
import com.brarator.views.callbacks2.Toaster;

class ConfirmBindCallback extends JsonResponseHandler<String> {
    final PlateNumberPresenter presenter;
    final ActionCallback dialog;
    final BaseActivity activity;

    ConfirmBindCallback(PlateNumberPresenter presenter, BaseView mediaView, Class<String> ClassType, ActionCallback dialog, BaseActivity activity) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String item, String message, String type) {
        super.onSuccess(item, message);
        if ("1".equals(type)) {
            if (dialog != null) {
                this.dialog.onEvent();
            }
        } else {
            Toaster.showToast(activity, message);
        }

    }
}
