/*
 * After a rent space action, shows the reply message on the RetryView and, when the state is "1",
 * calls its onRetry.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.RetryView;

class RentSpaceActionCallback extends JsonResponseHandler<String> {

    final RentManagementPresenter presenter;
    final RetryView retryView;

    RentSpaceActionCallback(RentManagementPresenter rentManagementPresenter, BaseView view, Class cls, boolean isList, RetryView retryView) {
        super(view, cls, isList);
        this.presenter = rentManagementPresenter;
        this.retryView = retryView;
    }

    @Override
    public void onDataWithState(String data, String msg, String state) {
        // The base onDataWithState runs first, then the message is shown whatever the state.
        super.onDataWithState(data, msg, state);
        this.retryView.showError(msg);
        if ("1".equals(state)) {
            this.retryView.onRetry();
        }
    }
}
