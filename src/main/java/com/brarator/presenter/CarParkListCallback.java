/*
 * Receives a page of car parks requested by CarParkPresenter.queryCarParks, shows them in the list
 * view and stores them through the presenter's shared parkModel.
 */
package com.brarator.presenter;

import com.brarator.model.bean.CarPark;
import com.brarator.views.BaseView;
import com.brarator.views.CarParkListView;
import com.brarator.api.JsonResponseHandler;

import java.util.List;

class CarParkListCallback extends JsonResponseHandler<CarPark> {
    final CarParkPresenter presenter;
    final CarParkListView carParkView;

    CarParkListCallback(CarParkPresenter carParkPresenter, BaseView baseView, Class aClass, boolean originalDialog, CarParkListView carParkView) {
        super(baseView, aClass, originalDialog);
        this.presenter = carParkPresenter;
        this.carParkView = carParkView;
    }

    /**
     * The empty override replaces the inherited onFinish, so whatever the base handler does there
     * is skipped for this request.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onListData(List<CarPark> carParks, String message) {
        super.onListData(carParks, message);
        carParkView.showCarParks(carParks);
        presenter.parkModel.saveCarParks(carParks);
    }

}
