/*
 * Receives the MediaPic list requested through CarPresenter and toasts the message. The list goes
 * to the UploadActivity only when the state is "1".
 */
package com.brarator.presenter;

import com.brarator.model.bean.MediaPic;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.UploadActivity;

import java.util.List;

class UploadListCallback extends JsonResponseHandler<MediaPic> {

    final CarPresenter presenter;
    final UploadActivity activity;

    UploadListCallback(final CarPresenter carPresenter, BaseView view, Class clazz, boolean showProgress, final UploadActivity baseActivity) {
        super(view, clazz, showProgress);
        presenter = carPresenter;
        activity = baseActivity;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }

    @Override
    public void onListDataWithState(List<MediaPic> data, String message, String state) {
        activity.showToast(message);
        if ("1".equals(state)) {
            activity.setPics(data);
        }
    }
}
