/*
 * Lazily created singleton wrapping one LiteOrm database named by Config.DB_NAME; UserDao,
 * CarParkDao and PoiResultDao reach it through getInstance(). init must run before anything else,
 * since every other method uses liteOrm, which is null until then.
 */
package com.brarator.db;

import android.app.Application;

import com.brarator.utils.Config;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.Collection;

public class DbManager {

	private LiteOrm liteOrm;
	
	private static DbManager instance;
	private DbManager(){
		
	}
	
	public static DbManager getInstance(){
		if(DbManager.instance == null)
		{
			DbManager.instance = new DbManager();
		}
		return DbManager.instance;
	}
	
	
	public void init(Application application){
		// Each call builds a new LiteOrm instance, replacing any earlier one, and switches its
		// debug logging off.
		liteOrm = LiteOrm.newInstance(application, Config.DB_NAME);
		liteOrm.setDebugged(false);
	}
	
	public <T> T findById(String id, Class<T> t){
		return liteOrm.queryById(id, t);
	}
	
	public <T> ArrayList<T> query(Class<T> t, QueryBuilder queryBuilder){
		return liteOrm.query(queryBuilder);
	}
	
	public <T> void deleteAll(Class<T> t){
		liteOrm.deleteAll(t);
	}
	
	public void save(Object object){
		liteOrm.save(object);
	}
	
	
	public void update(Object object, String[] columns){
		// Only the named columns of object are written.
		ColumnsValue filter = new ColumnsValue(columns);
		liteOrm.update(object, filter, ConflictAlgorithm.None);
	}
	
	public void saveAll(Collection<?> collection){
		liteOrm.save(collection);
	}
}
