/*
 * Exposes two stored numbers from AppSettings: getBalance returns the stored latitude value and
 * getDeposit the stored longitude value.
 */
package com.brarator.model;

import android.content.Context;

import com.brarator.db.dao.AppSettings;

public class BalanceModel extends BaseModel {

	private AppSettings store;

	public BalanceModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	public double getBalance() {
		return store.getLat();
	}

	public double getDeposit() {
		return store.getLon();
	}

}
