/*
 * Passes a loaded plate number list to a PlateNumberCallback through onPlatesLoaded, after the
 * base handler has processed it. Single-object replies get only the base handling.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.PlateNumber;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks.PlateNumberCallback;

import java.util.List;

class PlateNumberSelectCallback extends JsonResponseHandler<PlateNumber> {
    final PlateNumberPresenter plateManager;
    final PlateNumberCallback selector;

    PlateNumberSelectCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, boolean isList, PlateNumberCallback plateNumberCallback) {
        super(baseView, cls, isList);
        this.plateManager = plateManager;
        this.selector = plateNumberCallback;
    }

    @Override
    public void onData(PlateNumber plateNumber, String msg) {
        super.onData(plateNumber, msg);
    }

    @Override
    public void onListData(List<PlateNumber> list, String msg) {
        super.onListData(list, msg);
        // The selector receives the same list object that was passed to the base onListData.
        this.selector.onPlatesLoaded(list);
    }
}
