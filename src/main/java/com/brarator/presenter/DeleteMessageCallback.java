/*
 * After the server confirms a deletion, removes the entry at the stored position from the
 * MessageModel held by the presenter and asks the activity to redraw its list.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.MessageModel;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.MessagesActivity;

class DeleteMessageCallback extends JsonResponseHandler {
    final MessagePresenter presenter;
    final int position;
    final MessagesActivity activity;

    DeleteMessageCallback(MessagePresenter presenter, BaseView mediaView, Class<String> ClassType, int position, MessagesActivity activity) {
        super(mediaView, ClassType);
        this.presenter = presenter;
        this.position = position;
        this.activity = activity;
    }

    /**
     * The position is the one captured when the request was made, so it must still point at the
     * same message when the reply arrives.
     */
    public void onDeleted(String item, String message) {
        ((MessageModel) presenter.model).getItems().remove(position);
        activity.notifyAdapterChanged();
    }

    @Override
    public void onSuccess(Object item, String message) {
        onDeleted((String) item, message);
    }
}
