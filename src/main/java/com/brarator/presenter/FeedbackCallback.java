/*
 * Handles the response of a feedback request made through CarPresenter. It casts the data to
 * String, runs the base handler, toasts the message and calls finishDelayed(1000) on the activity.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.FeedBackActivity;

class FeedbackCallback extends JsonResponseHandler {

    final CarPresenter presenter;
    final FeedBackActivity activity;

    FeedbackCallback(final CarPresenter carPresenter, BaseView view, Class clazz, final FeedBackActivity baseActivity) {
        super(view, clazz);
        presenter = carPresenter;
        activity = baseActivity;
    }

    @Override
    public void onData(Object data, String message) {
        // This is a raw-typed handler, so data arrives as Object, and a non-String payload throws
        // ClassCastException here.
        onFeedbackSent((String)data, message);
    }

    public void onFeedbackSent(String name, String message) {
        super.onData(name, message);
        activity.showToast(message);
        activity.finishDelayed(1000);
    }
}
