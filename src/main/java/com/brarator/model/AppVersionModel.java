/*
 * Wraps app version details and notification preferences. Version code and name come from the
 * PackageManager. The sound, vibrate and push flags and the last check time are read and written
 * through AppSettings. checkUpdate sends the installed version code to the server and reports to
 * the caller's handler.
 */
package com.brarator.model;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.db.dao.AppSettings;
import com.brarator.utils.LogUtils;

public class AppVersionModel extends BaseModel {

	private AppSettings store;

	public AppVersionModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	/**
	 * The handler is set before the request so the response reaches it; a version code of 0 is
	 * sent when package info can't be read.
	 */
	public void checkUpdate(AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.androidVersion(getVersionCode());
	}

	public boolean isSoundEnabled() {
		return store.isSoundEnabled();
	}

	public boolean isVibrateEnabled() {
		return store.isVibrateEnabled();
	}

	public void setPushEnabled(boolean enable) {
		store.setPushEnabled(enable);
	}

	public boolean isPushEnabled() {
		return store.isPushEnabled();
	}

	public void setVibrateEnabled(boolean enable) {
		store.setVibrateEnabled(enable);
	}

	public void setSoundEnabled(boolean enable) {
		store.setSoundEnabled(enable);
	}

	public int getVersionCode() {
		PackageInfo info = getPackageInfo();
		return info != null ? info.versionCode : 0;
	}

	public String getVersionName() {
		PackageInfo info = getPackageInfo();
		return info != null ? info.versionName : "1.0";
	}
	
	/**
	 * Any exception is caught and printed and null is returned, so getVersionCode falls back to 0
	 * and getVersionName to "1.0".
	 */
	private PackageInfo getPackageInfo(){
		PackageInfo pi = null;
		try {
			pi = context
			        .getPackageManager()
			        .getPackageInfo(
			                context.getPackageName(),
			                0);
			if (pi != null)
				LogUtils.log("获取应用程序信息："+pi.packageName+"  code="+pi.versionCode+"  name="+pi.versionName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pi;
	}

	public long getLastCheckTime() {
		return store.getLastCheckTime();
	}

	/**
	 * Only calls updateLastCheckTime on the settings store.
	 */
	public void clearLocalData() {
		store.updateLastCheckTime();
	}
}
