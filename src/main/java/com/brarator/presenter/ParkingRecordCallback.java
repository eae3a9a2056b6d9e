/*
 * Receives parking records for ParkingRecordPresenter. On success the list goes first to setData
 * and then to onDataLoaded. Both onFailure and showMessage end with hideLoading, so the loading
 * indicator is cleared on either path. onStart is empty and does not call super, so the base start
 * handling is skipped.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.ParkingRecord;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class ParkingRecordCallback extends JsonResponseHandler<ParkingRecord> {
    final ParkingRecordPresenter presenter;

    ParkingRecordCallback(ParkingRecordPresenter presenter, BaseView mediaView, Class<ParkingRecord> ClassType, boolean isList) {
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

    @Override
    public void onListData(List<ParkingRecord> items, String version) {
        super.onListData(items, version);
        presenter.setData(items);
        presenter.onDataLoaded(items);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        presenter.hideLoading();
    }
}
