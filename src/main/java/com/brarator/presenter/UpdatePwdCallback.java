/*
 * Handles the password change sent by UserProfilePresenter.updatePassword. Whatever the state, it
 * toasts the message and calls finishDelayed(1000) on the activity, without calling the base
 * handler.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.UpdatePwdActivity;
import com.brarator.views.callbacks2.Toaster;

class UpdatePwdCallback extends JsonResponseHandler<String> {

    final UpdatePwdActivity activity;
    final UserProfilePresenter owner;

    UpdatePwdCallback(final UserProfilePresenter presenter, BaseView view, Class clazz, final UpdatePwdActivity activity1) {
        super(view, clazz);
        activity = activity1;
        owner = presenter;
    }

    @Override
    public void onDataWithState(String data, String message, String state) {
        Toaster.showToast(activity, message);
        activity.finishDelayed(1000);
    }
}
