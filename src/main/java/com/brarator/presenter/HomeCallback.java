/*
 * Handles the string result of UserProfilePresenter.loadHome and uses it to show or hide the
 * notice icon on the HomeActivity.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.HomeActivity;

class HomeCallback extends JsonResponseHandler {

    HomeActivity activity;
    final UserProfilePresenter owner;

    HomeCallback(final UserProfilePresenter userProfilePresenter, BaseView view, Class clazz, final HomeActivity baseActivity) {
        super(view, clazz);
        activity = baseActivity;
        owner = userProfilePresenter;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onData(Object data, String message) {
        onCheckStatus((String)data, message);
    }

    public void onCheckStatus(String status, String message) {
        super.onData(status, message);
        // A null value or "0" hides the icon, and any other value, such as "3", shows it.
        if (status == null || "0".equals(status)) {
            activity.hideNoticeIcon();
        } else {
            activity.showNoticeIcon();
        }
    }
}
