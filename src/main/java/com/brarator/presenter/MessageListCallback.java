/*
 * Receives a page of messages and passes it to the presenter's MessageModel through addItems
 * before calling onDataLoaded. Both onFailure and showMessage end with hideLoading, so the loading
 * indicator is cleared on either path. onStart is empty and does not call super, so the base start
 * handling is skipped.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.MessageModel;
import com.brarator.model.bean.Message;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class MessageListCallback extends JsonResponseHandler<Message> {
    final MessagePresenter presenter;

    MessageListCallback(MessagePresenter presenter, BaseView mediaView, Class<Message> ClassType, boolean isList) {
        super(mediaView, ClassType, isList);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        presenter.hideLoading();
    }


    /**
     * Order matters: the model gets the items before onDataLoaded runs, so the presenter's
     * handling sees the updated model.
     */
    @Override
    public void onListData(List<Message> items, String version) {
        super.onListData(items, version);
        ((MessageModel) presenter.model).addItems(items);
        presenter.onDataLoaded(items);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        presenter.hideLoading();
    }
}
