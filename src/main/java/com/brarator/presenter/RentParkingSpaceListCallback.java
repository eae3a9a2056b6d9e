/*
 * Loads the rent space list for RentManagementPresenter, clearing the model's items before adding
 * so each reply replaces the whole list. Failures and shown messages end the presenter's refresh.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.RentModel;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class RentParkingSpaceListCallback extends JsonResponseHandler<RentParkingSpace> {

    final RentManagementPresenter presenter;

    RentParkingSpaceListCallback(RentManagementPresenter rentManagementPresenter, BaseView view, Class cls, boolean isList) {
        super(view, cls, isList);
        this.presenter = rentManagementPresenter;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        this.presenter.onRefreshComplete();
    }

    @Override
    public void onListData(List<RentParkingSpace> list, String msg) {
        super.onListData(list, msg);
        ((RentModel) this.presenter.model).getItems().clear();
        ((RentModel) this.presenter.model).addItems(list);
        this.presenter.onDataLoaded(list);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        this.presenter.onRefreshComplete();
    }
}
