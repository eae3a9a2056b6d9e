/*
 * Appends each page of property month cards to the presenter's MonthCardModel and reports it
 * through onDataLoaded. Failures and shown messages end the presenter's refresh instead.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.MonthCardModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class PropertyMonthCardListCallback extends JsonResponseHandler<MonthCard> {

    final PropertyMonthCardPresenter presenter;

    PropertyMonthCardListCallback(PropertyMonthCardPresenter presenter, BaseView baseView, Class cls, boolean isList) {
        super(baseView, cls, isList);
        this.presenter = presenter;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        this.presenter.onRefreshComplete();
    }

    @Override
    public void onListData(List<MonthCard> list, String msg) {
        super.onListData(list, msg);
        ((MonthCardModel) this.presenter.model).addItems(list);
        this.presenter.onDataLoaded(list);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        this.presenter.onRefreshComplete();
    }
}
