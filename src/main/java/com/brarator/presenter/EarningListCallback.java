/*
 * Receives a page of earnings records for EarningPresenter. On success the list goes first to
 * setData and then to onDataLoaded. Both onFailure and showMessage end with hideLoading, so the
 * loading indicator is cleared on either path. onStart is empty and does not call super, so the
 * base start handling is skipped.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.Earning;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class EarningListCallback extends JsonResponseHandler<Earning> {
    final EarningPresenter presenter;

    EarningListCallback(EarningPresenter presenter, BaseView mediaView, Class<Earning> ClassType, boolean isList) {
        super(mediaView, ClassType, isList);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        presenter.hideLoading();
    }

    /**
     * Passes the list up through the base onListData, without the state value, before handing it
     * to the presenter.
     */
    @Override
    public void onListDataWithState(List<Earning> items, String version, String state) {
        super.onListData(items, version);
        presenter.setData(items);
        presenter.onDataLoaded(items);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        presenter.hideLoading();
    }

    @Override
    public void onStart() {

    }
}
