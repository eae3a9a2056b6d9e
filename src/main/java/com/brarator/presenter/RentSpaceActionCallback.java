package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.RetryView;

/**
 * Shows the result message, and triggers a retry or reload only when the state is "1".
 */
class RentSpaceActionCallback extends JsonResponseHandler<String> {

    final RentManagementPresenter presenter;
    final RetryView retryView;

    RentSpaceActionCallback(RentManagementPresenter rentManagementPresenter, BaseView view, Class cls, boolean z, RetryView retryView) {
        super(view, cls, z);
        this.presenter = rentManagementPresenter;
        this.retryView = retryView;
    }

    @Override
    public void onDataWithState(String str, String str2, String str3) {
        // The base state handling runs first.
        super.onDataWithState(str, str2, str3);
        // The message is shown whatever the state is.
        this.retryView.showError(str2);
        if ("1".equals(str3)) {
            this.retryView.onRetry();
        }
    }
}
