/*
 * Handles the password-reset response sent by UserProfilePresenter.requestPwdReset. The message is
 * always toasted, and the page closes only when the state is "1".
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.ForgetPwdActivity;

class ForgetPwdCallback extends JsonResponseHandler<String> {

    final ForgetPwdActivity activity;
    final UserProfilePresenter owner;

    ForgetPwdCallback(final UserProfilePresenter userProfilePresenter, BaseView view, Class clazz,
                      final ForgetPwdActivity baseActivity) {
        super(view, clazz);
        activity = baseActivity;
        owner = userProfilePresenter;
    }

    @Override
    public void onDataWithState(String data, String message, String state) {
        // Calls the base onData, not onDataWithState, before acting on the state.
        super.onData(data, message);
        activity.showToast(message);
        if ("1".equals(state)) {
            activity.closePage();
        }
    }
}
