/*
 * Reacts to a plate search reply by showing the plate number this callback was built with on the
 * find-car screen. It closes that screen each time loading is hidden.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.FindCarActivity;

class FindCarSearchCallback extends JsonResponseHandler {

    final CarPresenter findCarManager;
    final FindCarActivity activity;
    final String plateNumber;

    FindCarSearchCallback(CarPresenter findCarManager, BaseView baseView, Class cls, FindCarActivity findCarActivity, String str) {
        super(baseView, cls);
        this.findCarManager = findCarManager;
        this.activity = findCarActivity;
        this.plateNumber = str;
    }

    @Override
    public void onData(Object obj, String msg) {
        onSearchSuccess((String) obj, msg);
    }

    public void onSearchSuccess(String s, String s1) {
        // The reply string and message are ignored; only the stored plateNumber is shown.
        this.activity.showPlateNumber(this.plateNumber);
    }

    @Override
    public void hideLoading() {
        // The base hide runs first, then finish(), so the activity closes after every hideLoading
        // call, not only after successful data.
        super.hideLoading();
        this.activity.finish();
    }
}
