/*
 * Receives the photo list for one car park, requested by CarParkPresenter.loadMediaPics, and hands
 * it to the marker dialog once the base handler has processed the reply.
 */
package com.brarator.presenter;

import com.brarator.model.bean.MediaPic;
import com.brarator.views.BaseView;
import com.brarator.views.widget.ParkMarkerDialog;
import com.brarator.api.JsonResponseHandler;

import java.util.List;

class MediaPicCallback extends JsonResponseHandler<MediaPic> {
    final CarParkPresenter presenter;
    final ParkMarkerDialog picView;

    MediaPicCallback(CarParkPresenter carParkPresenter, BaseView baseView, Class aClass, boolean originalDialog, ParkMarkerDialog picView) {
        super(baseView, aClass, originalDialog);
        this.presenter = carParkPresenter;
        this.picView = picView;
    }

    @Override
    public void onListData(List<MediaPic> mediaPics, String message) {
        super.onListData(mediaPics, message);
        picView.showParkPhotos(mediaPics);
    }
}
