/*
 * Delivers the pay-type list loaded by UserProfilePresenter.loadPayTypes to a PayTypeCallback
 * after the base list handling. The list is passed on as received, with no null or empty check.
 */
package com.brarator.presenter;

import com.brarator.model.bean.PayType;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks.PayTypeCallback;

import java.util.List;

class PayTypeListCallback extends JsonResponseHandler<PayType> {

    final PayTypeCallback payTypeCallback;
    final UserProfilePresenter owner;

    PayTypeListCallback(final UserProfilePresenter presenter, BaseView view, Class clazz, boolean showLoading, final PayTypeCallback payTypeCallback1) {
        super(view, clazz, showLoading);
        payTypeCallback = payTypeCallback1;
        owner = presenter;
    }

    @Override
    public void onListData(List<PayType> list, String message) {
        super.onListData(list, message);
        payTypeCallback.onPayTypesLoaded(list);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }
}
