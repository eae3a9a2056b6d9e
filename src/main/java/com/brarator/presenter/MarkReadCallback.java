/*
 * After the server confirms a message was read, sets the read flag of the message at the stored
 * position in the presenter's MessageModel to 2 and asks the activity to redraw.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.MessageModel;
import com.brarator.model.bean.Message;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.MessagesActivity;

class MarkReadCallback extends JsonResponseHandler {
    final MessagePresenter presenter;
    final int position;
    final MessagesActivity activity;

    MarkReadCallback(MessagePresenter presenter, BaseView mediaView, Class<String> ClassType, int position, MessagesActivity activity) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.position = position;
        this.activity = activity;
    }

    /**
     * The stored position must still index the same message when the reply arrives. The cast to
     * Message is needed because the model's items are read without a type here.
     */
    public void onMarkedRead(String item, String message) {
        super.onSuccess(item, message);
        ((Message) ((MessageModel) presenter.model).getItems().get(position)).setIsReaded(2);
        activity.notifyAdapterChanged();
    }

    @Override
    public void onSuccess(Object item, String message) {
        onMarkedRead((String) item, message);
    }
}
