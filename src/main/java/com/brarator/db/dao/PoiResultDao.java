/*
 * Stores PoiResult beans in the shared database through DbManager: saving one, clearing all, and
 * loading the most recent.
 */
package com.brarator.db.dao;

import android.content.Context;

import com.brarator.db.DbManager;
import com.brarator.model.bean.PoiResult;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

public class PoiResultDao extends BaseDao {

	public PoiResultDao(Context context) {
		super(context);
	}

	public List<PoiResult> loadRecent() {
		// Orders by _id descending and caps the result at 100 rows, so the highest _id values come
		// first and any rows beyond that are left out.
		QueryBuilder querBuilder = new QueryBuilder(
				PoiResult.class).limit("100").orderBy(
				"_id desc");
		DbManager dbManager = DbManager.getInstance();
		return dbManager.query(PoiResult.class, querBuilder);
	}
	
	public void save(PoiResult poiResult)
	{
		DbManager dbManager = DbManager.getInstance();
		dbManager.save(poiResult);
	}
	
	public void deleteAll()
	{
		DbManager dbManager = DbManager.getInstance();
		dbManager.deleteAll(PoiResult.class);
	}



}
