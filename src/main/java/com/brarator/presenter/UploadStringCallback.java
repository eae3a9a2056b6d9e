/*
 * Handles a string response from a CarPresenter request on the UploadActivity. The message is
 * always toasted, the base handler is skipped, and the page closes only on state "1".
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.UploadActivity;

class UploadStringCallback extends JsonResponseHandler<String> {

    final CarPresenter presenter;
    final UploadActivity activity;

    UploadStringCallback(final CarPresenter carPresenter, BaseView view, Class clazz, final UploadActivity baseActivity) {
        super(view, clazz);
        presenter = carPresenter;
        activity = baseActivity;
    }

    @Override
    public void onDataWithState(String data, String message, String state) {
        activity.showToast(message);
        if ("1".equals(state)) {
            activity.closePage();
        }
    }
}
