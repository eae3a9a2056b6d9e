/*
 * Receives paged recharge record replies for RechargeRecordPresenter. It appends each page to
 * RechargeRecordModel and reports it with onDataLoaded; a failure or a shown message ends the
 * refresh.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.RechargeRecordModel;
import com.brarator.model.bean.RechargeRecord;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class RechargeRecordCallback extends JsonResponseHandler<RechargeRecord> {

    final RechargeRecordPresenter presenter;

    RechargeRecordCallback(RechargeRecordPresenter rechargeRecordPresenter, BaseView view, Class cls, boolean isList) {
        super(view, cls, isList);
        this.presenter = rechargeRecordPresenter;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        this.presenter.onRefreshComplete();
    }

    @Override
    public void onListDataWithState(List<RechargeRecord> list, String msg, String state) {
        super.onListData(list, msg);
        ((RechargeRecordModel) this.presenter.model).addItems(list);
        this.presenter.onDataLoaded(list);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // The message is shown by the base handler before the refresh is ended.
        this.presenter.onRefreshComplete();
    }
}
