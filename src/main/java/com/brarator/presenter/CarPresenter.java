/*
 * Drives the feedback, find-car and media-picture screens by passing each request to one
 * UploadModel, together with a callback bound to the calling view. Find-car validates its input
 * before any request and then always reports the first error found, or null, through showError.
 * Picture upload starts one request for each picture that has no server id yet. All of those
 * callbacks share one copy of the list and locate their picture in it by index.
 */
package com.brarator.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.hana.app.R;

import com.brarator.model.UploadModel;
import com.brarator.model.bean.MediaPic;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.activitys.FeedBackActivity;
import com.brarator.views.activitys.FindCarActivity;
import com.brarator.views.activitys.UploadActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CarPresenter extends BasePresenter2 {
    private UploadModel carModel;

    public CarPresenter(Context context) {
        super(context);
        carModel = new UploadModel(context);
    }

    /**
     * Feedback is sent as type 0 with an empty search field and the model's stored token; findCar
     * uses the same submit call with type 5.
     */
    public void submitFeedback(FeedBackActivity feedbackView, String feedback) {
        String token = carModel.getToken();
        String content = feedback;
        int type = 0;
        String search = "";
        carModel.submit(token, content, type, search, new FeedbackCallback(this, feedbackView, String.class, feedbackView));
    }

    /**
     * Uses the token supplied by the caller rather than the model's stored token, and passes the
     * plate on to the search callback.
     */
    public void uploadCarImage(FindCarActivity carView, String token, File picture, String plate) {
        carModel.uploadFile(token, picture, new FindCarSearchCallback(this, carView, String.class, carView, plate));
    }

    /**
     * Checks run in the order phone, plate, picture, and the first failure skips the rest. For
     * example, a valid phone and plate with a missing file produce the hint_license string. When
     * every check passes, error stays null and showError(null) runs after the request has started.
     */
    public void findCar(FindCarActivity carView, String phone, String plate, File picture) {
        String error = ValidationUtils.getMobileError(carView, phone);
        if (error == null) {
            error = ValidationUtils.getPlateError(carView, plate);
            if (error == null) {
                if (picture != null && picture.exists()) {
                    carModel.submit(phone, plate, 5, "", new FindCarFileCallback(this, carView, String.class, carView, picture));
                } else {
                    error = carView.getStringRes(R.string.hint_license);
                }
            }
        }
        carView.showError(error);
    }

    public void fetchUploadToken(UploadActivity mediaView) {
        carModel.loadMediaPics(new UploadListCallback(this, mediaView, MediaPic.class, true, mediaView));
    }

    /**
     * A picture with an empty media id is treated as a local file not yet uploaded, and its url is
     * used as the file path. For example, ids [a, empty, b, empty] start two uploads, for indexes
     * 1 and 3.
     */
    public void uploadPictures(UploadActivity mediaView, List<MediaPic> pictures) {
        // Every upload callback receives this one copy, not the caller's list object.
        ArrayList<MediaPic> uploadedPictures = new ArrayList<MediaPic>(pictures);
        ArrayList<File> pendingFiles = new ArrayList<>();
        ArrayList<Integer> pendingIndexes = new ArrayList<>();
        for (MediaPic pic : pictures) {
            if (TextUtils.isEmpty(pic.getMediaPicId())) {
                pendingFiles.add(new File(pic.getUrl()));
                // indexOf returns the first equal element, so when two entries are equal, both are
                // given the first one's index.
                pendingIndexes.add(uploadedPictures.indexOf(pic));
            }
        }
        for (int i = 0; i < pendingFiles.size(); ++i) {
            File file = pendingFiles.get(i);
            // The index passed is the picture's position in the whole list, which the callback
            // looks up.
            carModel.upload(file, new UploadItemCallback(this, mediaView, String.class, pendingIndexes.get(i), mediaView, uploadedPictures));
        }
    }

    /**
     * Sends one delete request for each id, each with its own callback; an empty list sends
     * nothing.
     */
    public void deleteMediaPictures(UploadActivity activity, List<String> pictureIds) {
        for (int i = 0; i < pictureIds.size(); ++i) {
            String pictureId = pictureIds.get(i);
            carModel.deleteMediaPic(pictureId, new UploadStringCallback(this, activity, String.class, activity));
        }
    }
}
