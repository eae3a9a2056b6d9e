/*
 * Saves a list of CarPark beans in one call through the shared DbManager, whose init must already
 * have run.
 */
package com.brarator.db.dao;

import android.content.Context;

import com.brarator.db.DbManager;
import com.brarator.model.bean.CarPark;

import java.util.List;

public class CarParkDao extends BaseDao {

	public CarParkDao(Context context) {
		super(context);
	}

	public void saveAll(List<CarPark> carParks)
	{
		DbManager dbManager = DbManager.getInstance();
		dbManager.saveAll(carParks);
	}

}
