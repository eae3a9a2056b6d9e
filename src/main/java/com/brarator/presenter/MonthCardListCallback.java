/*
 * Receives a page of month cards and passes it to the presenter's MonthCardModel through addItems
 * before calling onDataLoaded. Both onFailure and showMessage end with the presenter's
 * hideLoading, so the loading indicator is cleared on either path. onStart is empty and does not
 * call super, so the base start handling is skipped.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.MonthCardModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class MonthCardListCallback extends JsonResponseHandler<MonthCard> {
    final MonthCardPresenter presenter;

    MonthCardListCallback(MonthCardPresenter presenter, BaseView mediaView, Class<MonthCard> ClassType, boolean isList) {
        super(mediaView, ClassType, isList);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        presenter.hideLoading();
    }

    /**
     * The model gets the items before onDataLoaded runs, so the presenter's handling sees the
     * updated model.
     */
    @Override
    public void onListData(List<MonthCard> items, String version) {
        super.onListData(items, version);
        ((MonthCardModel)presenter.model).addItems(items);
        presenter.onDataLoaded(items);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        presenter.hideLoading();
    }
}
