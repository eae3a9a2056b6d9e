/*
 * Handles the upload response for one picture, which is identified by its index in the media list
 * supplied by CarPresenter. On state "1", that MediaPic is reported to the UploadActivity as
 * submitted.
 */
package com.brarator.presenter;

import com.brarator.model.bean.MediaPic;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.UploadActivity;

import java.util.List;

class UploadItemCallback extends JsonResponseHandler<String> {

    final CarPresenter presenter;
    private final int index;
    final UploadActivity activity;
    /**
     * This is a raw list. Its entries must be MediaPic, and index must still be in range when the
     * response arrives, or the lookup below throws.
     */
    final List mediaList;

    UploadItemCallback(final CarPresenter carPresenter, BaseView view, Class clazz, final int index1, final UploadActivity baseActivity, List list) {
        super(view, clazz);
        presenter = carPresenter;
        index = index1;
        activity = baseActivity;
        mediaList = list;
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }

    @Override
    public void onDataWithState(String data, String message, String state) {
        activity.showToast(message);
        if ("1".equals(state)) {
            MediaPic mediaPic = (MediaPic)mediaList.get(index);
            activity.onPicSubmitted(mediaPic);
        }
    }
}
