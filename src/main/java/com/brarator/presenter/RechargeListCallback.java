/*
 * Handles the response of UserProfilePresenter.loadRechargeList, which sends a default pay-type
 * update. On success it toasts the message and closes the page, and any shown message also closes
 * the page after the base display.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.RechargeListActivity;

class RechargeListCallback extends JsonResponseHandler {

    final RechargeListActivity activity;
    final UserProfilePresenter owner;
    RechargeListCallback(final UserProfilePresenter userProfilePresenter, BaseView view,
                         Class clazz, final RechargeListActivity baseActivity) {
        super(view, clazz);
        activity = baseActivity;
        owner = userProfilePresenter;
    }

    @Override
    public void onData(Object data, String message) {
        onRechargeSuccess((String)data, message);
    }

    public void showMessage(String message) {
        super.showMessage(message);
        activity.closePage();
    }

    public void onRechargeSuccess(String s, String message) {
        super.onData(s, message);
        activity.showToast(message);
        activity.closePage();
    }
}
