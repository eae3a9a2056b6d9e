/*
 * Maps the response of UserProfilePresenter.loadArrears onto an ArrearsCallback. State "1"
 * delivers the loaded list, and state "2" reports a refresh. State "0", a failed request and any
 * shown message all report failure, while other states call nothing on the callback.
 */
package com.brarator.presenter;

import com.brarator.model.bean.ArrearsList;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks.ArrearsCallback;

import cz.msebera.android.httpclient.Header;

class ArrearsListCallback extends JsonResponseHandler<ArrearsList> {

    final ArrearsCallback arrearsCallback;
    final UserProfilePresenter owner;
    private String statusSuccess = "1";
    private String statusFailed = "0";
    private String statusNone = "2";

    ArrearsListCallback(final UserProfilePresenter presenter, BaseView view, Class clazz, final ArrearsCallback arrearsCallback1) {
        super(view, clazz);
        arrearsCallback = arrearsCallback1;
        owner = presenter;
    }

    @Override
    public void onRequestFailed(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        arrearsCallback.onFailed();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onDataWithState(ArrearsList arrearsList, String message, String state) {
        // Forwards to the base onData rather than onDataWithState before branching on the state.
        super.onData(arrearsList, message);
        if (statusSuccess.equals(state)) {
            arrearsCallback.onArrearsLoaded(arrearsList);
        } else if (statusFailed.equals(state)) {
            arrearsCallback.onFailed();
        } else if (statusNone.equals(state)) {
            arrearsCallback.onRefreshed();
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        arrearsCallback.onFailed();
    }
}
