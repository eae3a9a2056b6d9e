/*
 * Handles the server reply to a bind-bank-card request, after the base handler has processed it. A
 * result of "1" counts as success: a BindingBankEvent is posted on the default EventBus so other
 * subscribers learn of it, then the activity is told. Any other result sends the code string to
 * the activity's showMessage.
 */
package com.brarator.presenter;

import com.brarator.event.BindingBankEvent;
import com.brarator.views.activitys.BindBankCardActivity;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;

import de.greenrobot.event.EventBus;

class BindBankCallback extends JsonResponseHandler<String> {
    final BankCardPresenter presenter;
    final BindBankCardActivity activity;

    BindBankCallback(BankCardPresenter bankCardPresenter, BaseView baseView, Class aClass, BindBankCardActivity activity) {
        super(baseView, aClass);
        this.presenter = bankCardPresenter;
        this.activity = activity;
    }

    @Override
    public void onDataWithState(String message, String code, String result) {
        super.onDataWithState(message, code, result);
        if ("1".equals(result)) {
            //通知银行卡绑定成功
            EventBus.getDefault().post(new BindingBankEvent());

            //绑定成功
            activity.onBindSuccess();
        } else {
            activity.showMessage(code);
        }
    }
}
