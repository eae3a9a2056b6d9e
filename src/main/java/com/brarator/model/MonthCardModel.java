/*
 * Handles monthly parking cards. It lists personal and property cards by rent type, lists cards
 * for one park, and buys a space for a date range, all through a separate ParkingApi in api3.
 * Static helpers map a rent type to a label resource and test for the deposit and daytime types.
 */
package com.brarator.model;

import android.content.Context;

import cn.hana.app.R;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.ParkingApi;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.UserDao;
import com.brarator.model.bean.MonthCard;

public class MonthCardModel extends PagedListModel<MonthCard> {
	/**
	 * Every request here goes through this client, while the inherited api stays the default
	 * ApiClient.
	 */
	private ApiService api3;
	private AppSettings store;
	private UserDao userStore;

	public MonthCardModel(Context context) {
		super(context);
		this.api3 = new ParkingApi(context);
		store = new AppSettings(context);
		userStore = new UserDao();
	}

	public void fetchP2PMonthCards(AsyncHttpResponseHandler handler, int rentType) {
		this.api3.setCallback(handler);
		this.api3.getP2PMonthly(store.getUid(), rentType);
	}

	public void fetchMonthCardsByPark(AsyncHttpResponseHandler handler, String cardId) {
		this.api3.setCallback(handler);
		this.api3.findMonthlyPaymentByParkId(store.getUid(), cardId);
	}

	public void buy(AsyncHttpResponseHandler handler, String placeId, String beginDate,
			String endDate) {
		this.api3.setCallback(handler);
		// Looks up the stored user by uid to get the mobile number, so a saved User for that uid
		// must exist.
		this.api3.rentCarport(store.getUid(), userStore.getUser(store.getUid())
				.getMobileNumber(), placeId, beginDate, endDate);
	}

	/**
	 * 0 gives the daytime label, 1 night, 2 all day, and 3 or any other value the free label.
	 */
	public static int getCardTypeName(int rentType) {
		int resId;
		switch (rentType) {
		case 0:
			resId = R.string.month_card_daytime;
			break;
		case 1:
			resId = R.string.month_card_night;
			break;
		case 2:
			resId = R.string.month_card_all_day;
			break;
		case 3:
			resId = R.string.month_card_free;
			break;
		default:
			resId = R.string.month_card_free;
		}
		return resId;
	}

	public void fetchPropertyMonthCards(AsyncHttpResponseHandler handler, int rentType) {
		this.api3.setCallback(handler);
		this.api3.getProMonthly(store.getUid(), rentType);
	}

	/**
	 * Type 3 is treated as deposit, the same value that getCardTypeName labels as free.
	 */
	public static boolean isDeposit(int rentType) {
		return rentType == 3;
	}

	/**
	 * 是否白天车位租用
	 */
	public static boolean isDaytime(int rentType) {
		return rentType == 0;
	}
}
