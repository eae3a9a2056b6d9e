/*
 * Shows the users of a plate on the user-manager activity when the list arrives. When the request
 * finishes, it runs the base onFinish and then hides the activity's progress indicator.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.PlateNumber;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PlateUserManagerActivity;

import java.util.List;

class PlateUserListCallback extends JsonResponseHandler<PlateNumber> {
    final PlateNumberPresenter presenter;
    final PlateUserManagerActivity activity;

    PlateUserListCallback(PlateNumberPresenter presenter, BaseView mediaView, Class<PlateNumber> ClassType, boolean isList, PlateUserManagerActivity activity) {
        super(mediaView, ClassType, isList);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideProgress();
    }

    @Override
    public void onListData(List<PlateNumber> items, String version) {
        super.onListData(items, version);
        activity.showPlates(items);
    }
}
