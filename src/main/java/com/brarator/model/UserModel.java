/*
 * Handles registration, login, verification codes and the local session. saveUser records the uid
 * and mobile number in AppSettings, sets the push alias and stores the User, and getCurrentUser
 * looks the user up by that uid.
 */
package com.brarator.model;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.UserDao;
import com.brarator.model.bean.User;

public class UserModel extends BaseModel {
	private AppSettings store;
	private UserDao userStore;

	public UserModel(Context context) {
		super(context);
		store = new AppSettings(context);
		userStore = new UserDao();
	}

	public User getCurrentUser() {
		String uid = store.getUid();
		// An empty or null uid means no session, so null is returned without querying UserDao.
		if (!TextUtils.isEmpty(uid)) {
			return userStore.getUser(uid);
		} else {
			return null;
		}
	}

	public void register(String mobileNumber, String password, String carCard,
			String verfNumber, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.register(mobileNumber, password, carCard, verfNumber);
	}

	public void login(String mobileNumber, String password, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.login(mobileNumber, password);
	}

	public void checkMobileNumber(String mobileNumber, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// The mobile number check goes through the fetchData call.
		this.api.fetchData(mobileNumber);
	}

	public void saveUser(User user) {
		// The uid is stored first so getCurrentUser and the other models see the new session, and
		// the account value becomes the mobile number that UploadModel.getToken returns.
		store.setUid(user.getId());
		store.setAccount(user.getMobileNumber());
		user.setUserId(user.getId());
		// The alias is the user id, and AliasCallback only logs the result.
		JPushInterface.setAlias(context, user.getUserId(), new AliasCallback(this));
		userStore.save(user);
	}

	public void sendCode(String mobile, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.sendVerfNumber(mobile);
	}

	public void logout() {
		// Only calls clearUid; getCurrentUser returns null whenever the stored uid is empty.
		store.clearUid();
	}

	public void isSendVerfNumber(String mobileNumber, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.isSendVerfNumber(mobileNumber);
	}
}
