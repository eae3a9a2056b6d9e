/*
 * Handles the string response of the request sent by AppointmentPresenter.loadResult. The server
 * message is always toasted, and only state "1" makes the view run onComplete; any other state
 * just leaves the toast.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.CompleteView;

class AppointmentResultCallback extends JsonResponseHandler<String> {

    final CompleteView completeView;
    final AppointmentPresenter presenter;

    AppointmentResultCallback(final AppointmentPresenter appointmentPresenter, BaseView view, Class clazz, final CompleteView completeView) {
        super(view, clazz);
        this.completeView = completeView;
        presenter = appointmentPresenter;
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
