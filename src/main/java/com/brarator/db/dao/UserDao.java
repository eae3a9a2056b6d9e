/*
 * Reads, saves and column-wise updates User rows through DbManager; unlike the BaseDao subclasses
 * it takes no Context.
 */
package com.brarator.db.dao;

import com.brarator.db.DbManager;
import com.brarator.model.bean.User;

public class UserDao{

	public User getUser(String uid){
		return DbManager.getInstance().findById(uid, User.class);
	}

	public void save(User user) {
		DbManager.getInstance().save(user);
	}
	
	public void update(User user, String[] columns){
		DbManager.getInstance().update(user, columns);
	}
}
