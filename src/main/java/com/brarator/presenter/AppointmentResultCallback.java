package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.CompleteView;

class AppointmentResultCallback extends JsonResponseHandler<String> {

    final CompleteView completeView;
    final HomePresenter2 presenter;

    AppointmentResultCallback(final HomePresenter2 homePresenter2, BaseView view, Class clazz, final CompleteView completeView) {
        super(view, clazz);
        this.completeView = completeView;
        presenter = homePresenter2;
    }

    @Override
    public void onDataWithState(String data, String message, String state) {
        super.onDataWithState(data, message, state);
        completeView.showToast(message);
        if ("1".equals(state)) {
            completeView.onComplete();
        }
    }

}
