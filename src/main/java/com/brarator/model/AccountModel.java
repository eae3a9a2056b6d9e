/*
 * Reads two values from AppSettings for account screens: getCarNumber returns the stored city
 * string and getPhone returns the stored ad code.
 */
package com.brarator.model;

import android.content.Context;

import com.brarator.db.dao.AppSettings;

public class AccountModel extends BaseModel {

	private AppSettings store;

	public AccountModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	public String getCarNumber() {
		return store.getCity();
	}

	public String getPhone() {
		return store.getAdCode();
	}
}
