/*
 * Fetches rent income details for the stored uid page by page, using a PayApiClient instead of the
 * default ApiClient.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PayApiClient;
import com.brarator.db.dao.AppSettings;

public class EarningModel extends PagedListModel {
	private AppSettings store;

	public EarningModel(Context context) {
		super(context);
		this.store = new AppSettings(context);

	}

	@Override
	protected ApiService createApi() {
		return new PayApiClient(context);
	}

	/**
	 * The page comes from the caller, not from the PagedListModel counter.
	 */
	public void fetchRentIncome(AsyncHttpResponseHandler handler, int page) {
		this.api.setCallback(handler);
		// The page is sent as its decimal string, for example 2 becomes "2".
		this.api.incomeDetailByRent(store.getUid(), page + "");
	}
}
