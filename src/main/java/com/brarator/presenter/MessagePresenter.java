/*
 * Owns a MessageModel and turns the messages screen's actions into model calls: loading the
 * current page, marking one message read and deleting one. Mark-read and delete send the message
 * id and also keep the list position in their callbacks. Once the server agrees, those callbacks
 * update that one entry in the model without reloading the list.
 */
package com.brarator.presenter;

import com.brarator.model.MessageModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.Message;
import com.brarator.views.PagedView;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.MessagesActivity;

public class MessagePresenter extends BasePresenter {
    public MessagePresenter(PagedView view) {
        super(view);
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    /**
     * The position is kept only in MarkReadCallback; the server receives the message id.
     */
    public void markMessageRead(MessagesActivity messagesView, String messageId, int position) {
        ((MessageModel)model).markRead(new MarkReadCallback(this, messagesView, String.class, position, messagesView), messageId);
    }

    /**
     * The page number is read from the model at the moment the request is made.
     */
    public void loadMessages(BaseView messagesView) {
        ((MessageModel)model).fetchMessages(new MessageListCallback(this, messagesView, Message.class, true), ((MessageModel)model).getPage());
    }

    /**
     * As with mark-read, the server receives the id and the callback receives the position.
     */
    public void deleteMessage(MessagesActivity messagesView, String messageId, int position) {
        ((MessageModel)model).deleteMessage(new DeleteMessageCallback(this, messagesView, String.class, position, messagesView), messageId);
    }

    protected MessageModel createModel() {
        return new MessageModel(context);
    }
}
