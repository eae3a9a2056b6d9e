/*
 * Handles the response of UserProfilePresenter.recharge by passing the returned string, as order
 * info, straight to the presenter's pay. That method runs the payment on a worker thread and
 * reports back through the given ActionsCallback.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.callbacks.ActionsCallback;

class PayResultCallback extends JsonResponseHandler {

    final BaseActivity activity;
    final ActionsCallback payCallback;
    final UserProfilePresenter owner;

    PayResultCallback(final UserProfilePresenter presenter, BaseView view, Class clazz, final BaseActivity
            activity, final ActionsCallback payCallback) {
        super(view, clazz);
        this.activity = activity;
        this.payCallback = payCallback;
        owner = presenter;
    }

    @Override
    public void onData(Object data, String message) {
        onPayResult((String)data, message);
    }

    /**
     * Unlike most callbacks here, this one does not call the base onData.
     */
    public void onPayResult(String data, String message) {
        String orderInfo = data;
        owner.pay(activity.getActivity(), orderInfo, payCallback);
    }
}
