/*
 * Requests the current user's coupons one page at a time, using the stored uid and the page
 * counter kept by PagedListModel.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.db.dao.AppSettings;
import com.brarator.model.bean.Coupon;

public class CouponModel extends PagedListModel<Coupon> {

	private AppSettings store;

	public CouponModel(Context context) {
		super(context);
		this.store = new AppSettings(context);
	}

	public void fetchCoupons(AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// The caller moves the counter with nextPage or reset before calling, otherwise the same
		// page is fetched again.
		this.api.findCouponListByUserId(store.getUid(), getPage());
	}
}
