/*
 * Handles the response of UserProfilePresenter.payWithType. Once the base handler has run, type 0
 * takes the returned string as order info and starts the payment; other types stop there.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks.ActionsCallback;
import com.brarator.views.widget.RechargeTypeDialog;

class PayPanelCallback extends JsonResponseHandler {

    final ActionsCallback callback;
    final RechargeTypeDialog panel;
    final int type;
    final UserProfilePresenter owner;

    PayPanelCallback(final UserProfilePresenter carPresenter, BaseView view, Class clazz, int type, final RechargeTypeDialog rechargeTypeDialog, final ActionsCallback payCallback) {
        super(view, clazz);
        this.type = type;
        panel = rechargeTypeDialog;
        callback = payCallback;
        owner = carPresenter;
    }

    @Override
    public void onData(Object data, String message) {
        onPayResult((String)data, message);
    }

    public void onPayResult(String type, String message) {
        super.onData(type, message);
        if (this.type == 0) { // Alipay
            // Reuses the presenter's pay, which runs the payment on a new thread and reports back
            // through the ActionsCallback.
            owner.pay(panel.getBaseActivity(), type, callback);
        }
    }
}
