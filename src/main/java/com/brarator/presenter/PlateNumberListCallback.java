/*
 * Handles the reply to updating a plate user's status. A returned list is shown on the
 * user-manager activity, and when the request finishes, an UpdatePlateNumEvent is posted on the
 * default EventBus. Neither onFinish nor onStart calls its super method.
 */
package com.brarator.presenter;

import com.brarator.event.UpdatePlateNumEvent;
import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.PlateNumber;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PlateUserManagerActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

class PlateNumberListCallback extends JsonResponseHandler<PlateNumber> {
    final PlateNumberPresenter presenter;
    final PlateUserManagerActivity activity;

    PlateNumberListCallback(PlateNumberPresenter presenter, BaseView mediaView, Class<PlateNumber> ClassType, boolean isList, PlateUserManagerActivity activity) {
        super(mediaView, ClassType, isList);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
       EventBus.getDefault().post(new UpdatePlateNumEvent());
    }

    @Override
    public void onListData(List<PlateNumber> items, String version) {
        super.onListData(items, version);
        activity.showPlates(items);
    }
}
