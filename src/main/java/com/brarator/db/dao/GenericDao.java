/*
 * Adds no behaviour to BaseDao beyond a constructor taking a Context.
 */
package com.brarator.db.dao;

import android.content.Context;

public class GenericDao extends BaseDao {

	public GenericDao(Context context) {
		super(context);
	}

}
