/*
 * Sends a month-card purchase with the chosen month, booking date and missed date to
 * MonthCardModel.buy. The same activity serves as both the view and the target of the
 * HandleMonthCardCallback that handles the reply.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.MonthCardModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.activitys.HandleMonthCardActivity;

public class HandleMonthCardPresenter extends BasePresenter2 {
    private MonthCardModel monthCardModel;

    public HandleMonthCardPresenter(Context context) {
        super(context);
        monthCardModel = new MonthCardModel(context);
    }

    public void handleMonthCard(HandleMonthCardActivity activity, String month, String bookDate, String missedDate) {
        monthCardModel.buy(new HandleMonthCardCallback(this, activity, MonthCard.class, activity), month, bookDate, missedDate);
    }
}
