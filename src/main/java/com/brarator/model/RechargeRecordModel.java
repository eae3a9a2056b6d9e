/*
 * Requests recharge details for the stored uid through a PayApiClient; each caller supplies the
 * page number instead of using the inherited counter.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;

/**
 * Raw-typed paged model for recharge records, using PayApiClient.
 */
public class RechargeRecordModel extends PagedListModel {
	private final AppSettings store;

	public RechargeRecordModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	@Override
	protected ApiService createApi() {
		return new PayApiClient(context);
	}

	public void fetchRechargeRecords(AsyncHttpResponseHandler handler, int page) {
		this.api.setCallback(handler);
		// The handler is set first, so the response for this page reaches it.
		this.api.personPRechargeDetail(store.getUid(), page);
	}
}
