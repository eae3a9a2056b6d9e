/*
 * Stores the Context passed by subclass constructors in a protected field.
 */
package com.brarator.db.dao;

import android.content.Context;

public class BaseDao {
	protected Context context;
	public BaseDao(Context context) {
		this.context = context;
	}
}
