/*
 * Passes the OwnerInfo from UserProfilePresenter.loadOwnerDetail to a DataView. Any message the
 * base handler would display becomes an empty state instead.
 */
package com.brarator.presenter;

import com.brarator.model.bean.OwnerInfo;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.DataView;

class OwnerDetailCallback extends JsonResponseHandler<OwnerInfo> {

    final DataView dataView;
    final UserProfilePresenter owner;

    OwnerDetailCallback(final UserProfilePresenter userProfilePresenter, BaseView view, Class clazz, final DataView dataView) {
        super(view, clazz);
        this.dataView = dataView;
        owner = userProfilePresenter;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onData(OwnerInfo data, String message) {
        super.onData(data, message);
        dataView.onData(data);
    }

    @Override
    public void showMessage(String message) {
        dataView.onEmpty();
    }

}
