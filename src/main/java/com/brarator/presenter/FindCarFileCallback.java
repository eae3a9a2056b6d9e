/*
 * Handles the reply to a car file upload. The reply's string payload and message first go to the
 * base handler. They then go, together with the stored file and activity, to the presenter's
 * uploadCarImage.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.FindCarActivity;

import java.io.File;

class FindCarFileCallback extends JsonResponseHandler {

    final CarPresenter findCarManager;
    final FindCarActivity activity;
    final File file;

    FindCarFileCallback(CarPresenter findCarManager, BaseView baseView, Class cls, FindCarActivity findCarActivity, File file) {
        super(baseView, cls);
        this.findCarManager = findCarManager;
        this.activity = findCarActivity;
        this.file = file;
    }

    @Override
    public void onData(Object obj, String msg) {
        // The cast assumes the payload is a String; any other type throws ClassCastException
        // before the presenter is reached.
        onFileSuccess((String) obj, msg);
    }

    public void onFileSuccess(String s, String s1) {
        super.onData(s, s1);
        findCarManager.uploadCarImage(activity, s, file, s1);
    }
}
