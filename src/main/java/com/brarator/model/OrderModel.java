/*
 * Places, lists and cancels orders for the stored uid through a second ApiClient in api2, separate
 * from the inherited api.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiClient;
import com.brarator.api.ApiService;
import com.brarator.db.dao.AppSettings;

public class OrderModel extends BaseModel {

	/**
	 * Field initializers run after super(context) has set context, so this client gets a non-null
	 * Context.
	 */
	private ApiService api2 = new ApiClient(context);

	public OrderModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	private AppSettings store;

	public void placeOrder(AsyncHttpResponseHandler handler, String orderId, String payMethod,
			String couponCode) {
		this.api2.setCallback(handler);
		this.api2.queryPlates(store.getUid(), orderId, payMethod, couponCode);
	}

	public void fetchOrderList(AsyncHttpResponseHandler handler, boolean enable) {
		this.api2.setCallback(handler);
		this.api2.getOrderList(store.getUid(), enable);
	}

	/**
	 * Cancelling calls checkAccount with the uid and the order id.
	 */
	public void cancel(String orderId, AsyncHttpResponseHandler handler) {
		this.api2.setCallback(handler);
		this.api2.checkAccount(store.getUid(), orderId);
	}

}
