/*
 * Overrides the parking-space and monthly-rental server calls. Each method fills a new map by
 * passing every argument through putEncryptedParam under its field name, turning numbers into text
 * by concatenation. It then posts buildParams of that map to one ApiUrls endpoint with the shared
 * responseHandler. Nothing is returned; the reply arrives at that handler.
 */
package com.brarator.api;

import android.content.Context;

import java.util.HashMap;

public class ParkingApi extends ApiClient {

	public ParkingApi(Context context) {
		super(context);
	}

	@Override
	public void findMonthlyPayment(String userId, double latitude,
			double longitude, int distance) {
		HashMap<String, String> strParams = new HashMap<>();
		putEncryptedParam(strParams, "userId", userId);
		// Concatenation gives the default Java text of a number before putEncryptedParam receives
		// it, so 22.5 is sent as "22.5" and an int distance of 500 as "500".
		putEncryptedParam(strParams, "latitude", latitude + "");
		putEncryptedParam(strParams, "longitude", longitude + "");
		putEncryptedParam(strParams, "distance", distance + "");

		postRequest(this.context, ApiUrls.findMonthlyPayment,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void rentCarport(String userId, String mobileNumber,
			String carportRentId, String plateId, String plateNumber) {
		HashMap<String, String> strParams = new HashMap<>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "mobileNumber", mobileNumber);
		putEncryptedParam(strParams, "carportRentId", carportRentId);
		putEncryptedParam(strParams, "plateId", plateId);
		putEncryptedParam(strParams, "plateNumber", plateNumber);

		// The endpoint is addMonthlyPayment even though the method is named rentCarport.
		postRequest(this.context, ApiUrls.addMonthlyPayment,
				buildParams(strParams), responseHandler);
	}


	@Override
	public void getP2PMonthly(String userId, int page) {
		HashMap<String, String> strParams = new HashMap<>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "page", page + "");

		// getP2PMonthly and getProMonthly send the same fields but post to different endpoints.
		postRequest(this.context, ApiUrls.getP2PMonthly,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void getProMonthly(String userId, int page) {
		HashMap<String, String> strParams = new HashMap<>();
		putEncryptedParam(strParams, "userId", userId);
		// page is sent as decimal text, e.g. 2 becomes "2".
		putEncryptedParam(strParams, "page", page + "");

		postRequest(this.context, ApiUrls.getProMonthly,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void findMonthlyPaymentByParkId(String userId, String parkId) {
		HashMap<String, String> strParams = new HashMap<>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "parkId", parkId);

		postRequest(this.context, ApiUrls.findMonthlyPaymentByParkId,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void findProEditMediaPic(String parkId) {
		HashMap<String, String> strParams = new HashMap<>();
		// Only parkId is sent; this request carries no userId.
		putEncryptedParam(strParams, "parkId", parkId);

		postRequest(this.context, ApiUrls.findProEditMediaPic,
				buildParams(strParams), responseHandler);
	}


}
