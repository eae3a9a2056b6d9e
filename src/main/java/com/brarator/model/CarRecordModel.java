package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;

/**
 * Raw-typed paged model for rent records, using PayApiClient.
 */
public class CarRecordModel extends PagedListModel {
	private final AppSettings store;

	public CarRecordModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	@Override
	protected ApiService createApi() {
		return new PayApiClient(context);
	}

	public void fetchRentRecords(AsyncHttpResponseHandler handler, int status) {
		this.api.setCallback(handler);
		// Filters by status. The current page is not sent.
		this.api.fetchStatusPage(store.getUid(), status);
	}
}
