/*
 * Requests the current user's parking history through a PayApiClient, one page at a time, using
 * the inherited page counter.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.GenericDao;

public class ParkRecordModel extends PagedListModel {
	private AppSettings store;
	private GenericDao recordStore;

	public ParkRecordModel(Context context) {
		super(context);
		store = new AppSettings(context);
		recordStore = new GenericDao(context);
	}

	@Override
	protected ApiService createApi() {
		return new PayApiClient(context);
	}

	/**
	 * 拉取停车记录分页数据
	 */
	public void fetchRecords(AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// Call nextPage after a page arrives and reset for a fresh list, otherwise the same page
		// is requested again.
		this.api.getStopCarHistory(store.getUid(), getPage());
	}

}
