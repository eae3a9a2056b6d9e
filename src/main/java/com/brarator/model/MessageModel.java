/*
 * Fetches, deletes and marks read the current user's messages through a PayApiClient; every
 * request carries the uid stored in AppSettings and reports to the handler passed with it.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;
import com.brarator.model.bean.Message;

public class MessageModel extends PagedListModel<Message> {

	private AppSettings store;

	public MessageModel(Context context) {
		super(context);
		this.store = new AppSettings(context);
	}

	@Override
	protected ApiService createApi() {
		return new PayApiClient(context);
	}
	
	/**
	 * messageType is passed as is, and the inherited page counter is not used here.
	 */
	public void fetchMessages(AsyncHttpResponseHandler handler, int messageType){
		this.api.setCallback(handler);
		this.api.findMsgHistoryLog(store.getUid(), messageType);
	}
	
	/**
	 * Each call sets its handler first, so the response goes to that call's handler.
	 */
	public void deleteMessage(AsyncHttpResponseHandler handler, String messageId){
		this.api.setCallback(handler);
		this.api.deleteMyMsg(store.getUid(), messageId);
	}
	
	public void markRead(AsyncHttpResponseHandler handler, String messageId){
		this.api.setCallback(handler);
		this.api.readedMyMsg(store.getUid(), messageId);
	}
}
