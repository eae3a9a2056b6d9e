/*
 * Handles the reply to a month-card purchase. It always shows the server message through showError
 * and then picks the follow-up by type: "1" shows renewal success, "6" shows the payment result,
 * and any other type shows only the message.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.HandleMonthCardActivity;

class HandleMonthCardCallback extends JsonResponseHandler<MonthCard> {
    final HandleMonthCardPresenter presenter;
    final HandleMonthCardActivity activity;
    public final String handleType;

    HandleMonthCardCallback(HandleMonthCardPresenter presenter, BaseView mediaView, Class<MonthCard> ClassType, HandleMonthCardActivity activity) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.activity = activity;
        // Fixed at "6", the same value as the payment-result branch below; onSuccess tests the
        // type argument, not this field.
        handleType = "6";
    }


    @Override
    public void onSuccess(MonthCard item, String message, String type) {
        super.onSuccess(item, message);
        activity.showError(message);
        if ("1".equals(type)) {
            activity.showRenewSuccess();
        } else if ("6".equals(type)) {
            activity.showPayResult();
        }
    }
}
