/*
 * Runs one payment on the thread started by UserProfilePresenter.pay. It hands the SDK's result
 * string to the Handler, where PayHandler parses it on that Handler's Looper.
 */
package com.brarator.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {

    final Activity activity;
    final Handler handler;
    final String orderInfo;
    final UserProfilePresenter owner;

    PayRunnable(final UserProfilePresenter presenter, Activity activity, String orderInfo, Handler handler) {
        owner = presenter;
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    public void run() {
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(orderInfo);
        // The what value 0 is never examined, and the result travels in obj.
        Message msg = handler.obtainMessage(0, result);
        handler.sendMessage(msg);
    }
}
