/*
 * Manages the current user's parking spaces for rent. It lists them, publishes one for a number of
 * months, and reads or saves a space's rental configuration, all through a separate ApiClient in
 * api4 keyed by the stored uid.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiClient;
import com.brarator.api.ApiService;
import com.brarator.db.dao.AppSettings;
import com.brarator.model.bean.RentParkingSpace;

public class RentModel extends PagedListModel<RentParkingSpace> {
	private ApiService api4;
	private AppSettings store;

	public RentModel(Context context) {
		super(context);
		api4 = new ApiClient(context);
		store = new AppSettings(context);
	}

	public void fetchSpaces(AsyncHttpResponseHandler handler) {
		this.api4.setCallback(handler);
		this.api4.findMyParkingSpace(store.getUid());
	}

	/**
	 * 租该车位
	 */
	public void publishSpace(AsyncHttpResponseHandler handler, String id, String userId, int month) {
		this.api4.setCallback(handler);
		this.api4.publishParkingSpace(store.getUid(), id, userId, month);
	}

	public void fetchSpaceConfig(AsyncHttpResponseHandler handler, String id, String city, String address) {
		this.api4.setCallback(handler);
		// The API call takes city before id, the reverse of this method's parameters, so this
		// argument order has to be kept.
		this.api4.findConfigByCarportRentId(store.getUid(), city, id, address);
	}

	
	/**
	 * 发布车位
	 */
	public void configSpace(AsyncHttpResponseHandler handler, String id,
			String name, String plateNumber,
			String bankName, String bankNumber, String accountName, String city,
			String address,String leaseEnd) {
		this.api4.setCallback(handler);
		// Forwards every argument in signature order after the stored uid, bank details included.
		this.api4.registerAccount(store.getUid(), id,
				name, plateNumber,
				bankName, bankNumber, accountName, city,
				address,leaseEnd);
	}
}
