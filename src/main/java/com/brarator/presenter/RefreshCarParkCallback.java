/*
 * Refreshes the space counts of the selected car park from the server and then opens its detail
 * view. The car park passed in is updated in place, so the caller's object holds the new counts.
 */
package com.brarator.presenter;

import cn.hana.app.R;

import com.brarator.model.LocationModel;
import com.brarator.model.bean.CarPark;
import com.brarator.model.bean.RefreshMap;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.api.JsonResponseHandler;

import de.greenrobot.event.EventBus;

class RefreshCarParkCallback extends JsonResponseHandler<CarPark> {
    final CarParkPresenter presenter;
    final CarPark currentCarPark;
    final HomeActivity activity;

    RefreshCarParkCallback(CarParkPresenter carParkPresenter, BaseView baseView, Class aClass, CarPark currentCarPark, HomeActivity activity) {
        super(baseView, aClass);
        this.presenter = carParkPresenter;
        this.currentCarPark = currentCarPark;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }


    @Override
    public void onData(CarPark newCarPark, String data) {
        super.onData(newCarPark, data);
        // If the park had free spaces before and the reply is empty or shows none, a RefreshMap
        // event with the current location is posted. For example, surplus 3 before and 0 now
        // triggers it, while 0 before does not.
        if (currentCarPark != null && currentCarPark.getSurplus() > 0 && (newCarPark == null || newCarPark.getSurplus() == 0)){
            //该停车场的剩余车位变成0了，刷新一下地图
            EventBus.getDefault().post(new RefreshMap(LocationModel.getInstance().getLatitude(), LocationModel.getInstance().getLongitude()));
        }
        // A null reply keeps the old counts.
        if (newCarPark!=null){
            currentCarPark.setSpaceType(newCarPark.getSpaceType());
            currentCarPark.setSpaceTotal(newCarPark.getSpaceTotal());
            currentCarPark.setSurplus(newCarPark.getSurplus());
        }
        // Checked after the copy, so a park that still shows 0 spaces warns the user, yet its
        // detail is opened anyway.
        if (currentCarPark.getSurplus() == 0){
            //该停车场已无可用车位，提示用户
            activity.showError(presenter.context.getString(R.string.no_parking_space));
        }
        activity.openParkDetail(currentCarPark);
    }
}
