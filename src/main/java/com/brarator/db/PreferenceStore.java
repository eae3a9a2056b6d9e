package com.brarator.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

	private SharedPreferences prefs;

	public PreferenceStore(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	/**
	 * Stored as a string; an empty or non-numeric value falls back to defaultValue.
	 */
	public double getDouble(String key, double defaultValue){
		String value = getString(key);
		try{
			defaultValue = Double.parseDouble(value);
		}catch(NumberFormatException e){
			
		}
		return defaultValue;
	}
	
	public long getLong(String key, long defaultValue){
		return prefs.getLong(key, defaultValue);
	}
	
	/**
	 * Missing keys read as an empty string, never null.
	 */
	public String getString(String key){
		return prefs.getString(key, "");
	}
	
	public boolean getBoolean(String key, boolean defaultValue){
		return prefs.getBoolean(key, defaultValue);
	}
	
	/**
	 * Be careful! It may slow down App
	 * */
	public void putString(String key, String value){
		// commit writes synchronously on the calling thread and blocks until the disk write
		// finishes.
		prefs.edit().putString(key, value).commit();
	}
	
	/**
	 * Be careful! It may slow down App
	 * */
	public void putDouble(String key, double value){
		putString(key, String.valueOf(value));
	}
	
	/**
	 * Be careful! It may slow down App
	 * */
	public void putLong(String key, long value){
		prefs.edit().putLong(key, value).commit();
	}
	
	/**
	 * Be careful! It may slow down App
	 * */
	public void putBoolean(String key, boolean value){
		prefs.edit().putBoolean(key, value).commit();
	}
	
	/**
	 * Be careful! It may slow down App
	 * */
	public void remove(String key){
		prefs.edit().remove(key).commit();
	}
	
	
	
}
