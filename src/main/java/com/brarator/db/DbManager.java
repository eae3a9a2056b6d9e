package com.brarator.db;

import android.app.Application;

import com.litesuits.orm.db.a.d;

import java.util.ArrayList;
import java.util.Collection;

public class DbManager {

	private com.litesuits.orm.a_2 liteOrm;
	
	private static DbManager instance;
	private DbManager(){
		
	}
	
	/**
	 * Lazy creation is unsynchronized; two threads calling at once can each build an instance.
	 */
	public static DbManager getInstance(){
		if(DbManager.instance == null)
		{
			DbManager.instance = new DbManager();
		}
		return DbManager.instance;
	}
	
	
	/**
	 * Must run before any other method, since liteOrm stays null until then.
	 */
	public void init(Application application){
		liteOrm = com.litesuits.orm.a_2.a(application, "data.db");
		liteOrm.a(false);
	}
	
	public <T> T findById(String id, Class<T> t){
		return liteOrm.a(id, t);
	}
	
	/**
	 * The class argument is unused; the result type comes from the query builder.
	 */
	public <T> ArrayList<T> query(Class<T> t, d queryBuilder){
		return liteOrm.a(queryBuilder);
	}
	
	public <T> void deleteAll(Class<T> t){
		liteOrm.a(t);
	}
	
	public void save(Object object){
		liteOrm.a(object);
	}
	
	
	/**
	 * Only the named columns are written.
	 */
	public void update(Object object, String[] columns){
		com.litesuits.orm.db.c.a_2 filter = new com.litesuits.orm.db.c.a_2(columns);
		liteOrm.a(object, filter, com.litesuits.orm.db.c.b.None);
	}
	
	public void saveAll(Collection<?> collection){
		liteOrm.a(collection);
	}
}
