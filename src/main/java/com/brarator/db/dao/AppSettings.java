/*
 * Gives named access to settings kept through PreferenceStore: coordinates, user id and account,
 * push, sound and vibrate switches, the last check time, a download id and the region. Every
 * setter commits straight away through PreferenceStore, so setLocation commits twice and setRegion
 * three times. When a key is missing, coordinates read as 0.0, the check time as 0 and the
 * switches as true.
 */
package com.brarator.db.dao;

import android.content.Context;

import com.brarator.db.PreferenceStore;

public class AppSettings {

	private PreferenceStore prefs;

	public AppSettings(Context context) {
		prefs = new PreferenceStore(context);
	}
	
	public void setLocation(double lat, double lon){
		// Coordinates are stored as text, e.g. 22.5 as "22.5", and parsed back by getDouble; text
		// that does not parse gives 0.0.
		prefs.putDouble("lat", lat);
		prefs.putDouble("lon", lon);
	}
	
	public void setDownloadId(long downloadId){
		prefs.putLong("downloadId", downloadId);
	}
	
	public double getLat(){
		return prefs.getDouble("lat", 0.0);
	}
	
	public double getLon(){
		return prefs.getDouble("lon", 0.0);
	}
	
	public void setUid(String uid){
		prefs.putString("uid", uid);
	}
	
	public String getUid(){
		return prefs.getString("uid");
	}
	
	public void clearUid(){
		prefs.remove("uid");
	}
	
	public boolean isPushEnabled(){
		return prefs.getBoolean("push", true);
	}
	
	
	
	public void setAccount(String account){
		prefs.putString("account", account);
	}
	
	public String getAccount(){
		return prefs.getString("account");
	}
	
	public boolean isSoundEnabled(){
		return prefs.getBoolean("sound", true);
	}
	
	public boolean isVibrateEnabled(){
		return prefs.getBoolean("vibrate", true);
	}
	
	public void setSoundEnabled(boolean enable){
		prefs.putBoolean("sound", enable);
	}
	
	public void setVibrateEnabled(boolean enable){
		prefs.putBoolean("vibrate", enable);
	}
	
	public void setPushEnabled(boolean enable){
		prefs.putBoolean("push", enable);
	}
	
	
	public long getLastCheckTime(){
		return prefs.getLong("lastchecktime", 0);
	}
	
	public void updateLastCheckTime(){
		// Stores the current wall-clock time in milliseconds, which getLastCheckTime reads back.
		prefs.putLong("lastchecktime", System.currentTimeMillis());
	}
	
	/**
	 * @param province province name, like  广东
	 * @param city city name, like 深圳
	 * @param adCode the region code
	 * */
	public void setRegion(String province, String city, String adCode){
		prefs.putString("city", city);
		prefs.putString("province", province);
		prefs.putString("adCode", adCode);
	}
	
	public String getCity(){
		return prefs.getString("city");
	}
	
	public String getProvince(){
		return prefs.getString("province");
	}
	
	public String getAdCode(){
		return prefs.getString("adCode");
	}
	
	
}
