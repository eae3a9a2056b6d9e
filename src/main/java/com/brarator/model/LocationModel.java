/*
 * Single shared location source. init supplies the Application and the settings store, and
 * requestLocation starts AMap updates. Each successful fix is saved to AppSettings and then passed
 * to every registered LocationCallback; stopLocation ends updates and releases the manager.
 * getLatitude, getLongitude and getAdCode read the last saved values, so they work without a live
 * request. init must run before requestLocation or any update, since context and store are null
 * until then.
 */
package com.brarator.model;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.brarator.db.dao.AppSettings;
import com.brarator.utils.LogUtils;

import java.util.LinkedList;

public class LocationModel implements AMapLocationListener {
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static LocationModel instance;

	/**
	 * Holds each callback at most once, because addListener skips duplicates and removeListener
	 * ignores unknown ones.
	 */
	private LinkedList<LocationCallback> listeners = new LinkedList<LocationCallback>();
	/** LocationManagerProxy */
	private LocationManagerProxy locationManager;
	private Application context;
	private AppSettings store;

	public static LocationModel getInstance() {
		if (instance == null)
			instance = new LocationModel();
		return instance;
	}

	private LocationModel() {
	}

	public void init(Application context) {
		store = new AppSettings(context);
		this.context = context;
	}

	public void addListener(LocationCallback listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(LocationCallback listener) {
		if (listeners.contains(listener))
			listeners.remove(listener);
	}

	public void notifyListeners(AMapLocation location) {
		for (LocationCallback callback : listeners) {
			callback.onLocation(location);
		}
	}

	/**
	 * 开启定位请求
	 * 
	 * @param enableGps
	 *            true:启用GPS，false禁用GPS
	 */
	public void requestLocation(long time, float distance, boolean enableGps) {
		// time and distance go to the "lbs" provider as the update interval and minimum distance;
		// GPS use is set after the request starts.
		locationManager = LocationManagerProxy.getInstance(context);
		LogUtils.log("发起定位请求");
		locationManager.requestLocationData(
				"lbs", time, distance, this);
		locationManager.setGpsEnable(enableGps);
	}

	public void stopLocation() {
		LogUtils.log("停止定位");
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		// Cleared even when it was already null, so calling stopLocation twice does nothing more.
		locationManager = null;
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			// Only fixes with error code 0 are stored and forwarded; failed fixes are dropped
			// without notice.
			if (location.getAMapException().getErrorCode() == 0) {
				double lat = location.getLatitude();
				double lon = location.getLongitude();
				// Settings are updated before listeners run, so a listener that calls getLatitude
				// sees the new value.
				store.setLocation(lat, lon);
				store.setRegion(location.getProvince(), location.getCity(),
						location.getAdCode());
				LogUtils.log(location.getLatitude() + "--"
						+ location.getLongitude() + "--"
						+ location.getAdCode() + "--" + location.getProvince()
						+ "--" + location.getCity() + "-"
						+ location.getDistrict() + "-"
						+ location.getAddress());
				notifyListeners(location);
			}
		}
	}

	public double getLatitude() {
		return store.getLat();
	}

	public double getLongitude() {
		return store.getLon();
	}

	public String getAdCode() {
		return store.getAdCode();
	}
}
