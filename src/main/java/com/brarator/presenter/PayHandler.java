/*
 * Receives the payment result string posted by PayRunnable and parses it into a PayResult. It then
 * turns the result status into one of three ActionsCallback calls or a toast.
 */
package com.brarator.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brarator.model.bean.PayResult;
import com.brarator.views.callbacks.ActionsCallback;
import com.brarator.views.callbacks2.Toaster;

/**
 * Created with the no-arg Handler constructor, so it binds to the Looper of the thread that ran
 * UserProfilePresenter.pay.
 */
class PayHandler extends Handler {

    final ActionsCallback payCallback;
    final UserProfilePresenter owner;

    PayHandler(final UserProfilePresenter presenter, final ActionsCallback payCallback) {
        super();
        owner = presenter;
        this.payCallback = payCallback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be the String that PayRunnable put there, or this cast fails.
        PayResult payResult = new PayResult((String) msg.obj);
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();
        // TextUtils.equals accepts null, so a missing status matches no code and reaches the final
        // else, which calls onSecond.
        if (TextUtils.equals(resultStatus, "9000")) {
            // success
            payCallback.onFirst();
        } else {
            // -- user interrupted or other result
            if (TextUtils.equals(resultStatus, "6001")) {
                // interrupted
                payCallback.onThird();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // confirming
                Toaster.showToast(owner.context, "支付结果确认中");
            } else {
                // Any status not matched above ends here.
                payCallback.onSecond();
            }
        }
    }
}
