/*
 * Receives the month cards fetched for one plate, adds them to the presenter's MonthCardModel and
 * reports them through onDataLoaded. When a message is shown, the activity's hideLoading runs
 * rather than the presenter's. This class has no onFailure override, so failures take the base
 * handling. onStart is empty and does not call super.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.MonthCardModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.P2PParkingMonthCardListActivity;

import java.util.List;

class ParkingMonthCardCallback extends JsonResponseHandler<MonthCard> {
    final MonthCardPresenter presenter;
    final P2PParkingMonthCardListActivity activity;

    ParkingMonthCardCallback(MonthCardPresenter presenter, BaseView mediaView, Class<MonthCard> ClassType, boolean isList, P2PParkingMonthCardListActivity activity) {
        super(mediaView, ClassType, isList);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onListData(List<MonthCard> items, String version) {
        super.onListData(items, version);
        ((MonthCardModel) presenter.model).addItems(items);
        presenter.onDataLoaded(items);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        activity.hideLoading();
    }
}
