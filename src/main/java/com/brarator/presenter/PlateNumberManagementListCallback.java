/*
 * Delivers the plate number list to the management screen after the base handler has seen it. It
 * stops that screen's refresh whenever loading is hidden.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.PlateNumber;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PlateNumberManagementActivity;

import java.util.List;

class PlateNumberManagementListCallback extends JsonResponseHandler<PlateNumber> {
    final PlateNumberPresenter plateManager;
    final PlateNumberManagementActivity activity;

    PlateNumberManagementListCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, boolean isList, PlateNumberManagementActivity plateNumberManagementActivity) {
        super(baseView, cls, isList);
        this.plateManager = plateManager;
        this.activity = plateNumberManagementActivity;
    }

    @Override
    public void onListData(List<PlateNumber> list, String msg) {
        // The base onListData runs before showPlateNumbers, so the base handling of the list is
        // finished first.
        super.onListData(list, msg);
        this.activity.showPlateNumbers(list);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Tied to hideLoading rather than onListData, so stopRefresh follows every hideLoading
        // call, not only replies that carry a list.
        this.activity.stopRefresh();
    }
}
