/*
 * Handles the code check sent by UserProfilePresenter.register by closing the RegActivity page
 * whenever data is delivered.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.RegActivity;

class RegisterCallback extends JsonResponseHandler {

    final RegActivity activity;
    final UserProfilePresenter owner;

    RegisterCallback(final UserProfilePresenter presenter, BaseView view, Class clazz, final RegActivity baseActivity1) {
        super(view, clazz);
        activity = baseActivity1;
        owner = presenter;
    }

    @Override
    public void onData(Object data, String message) {
        onResult((String)data, message);
    }

    /**
     * The base onData is not called, and both the data and the message are ignored.
     */
    public void onResult(String type, String message) {
        activity.closePage();
    }
}
