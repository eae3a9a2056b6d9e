package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map vendor's location device, which can't be had here. It reports the position
 * that the machine's setting gives: the system property {@code amap.location}, as
 * "latitude,longitude,province,city,adCode,district,address". Without the setting there is no fix.
 * Each request is answered once, on the main thread.
 */
public class LocationManagerProxy {
	public static final String SETTING = "amap.location";
	private final Handler main = new Handler(Looper.getMainLooper());
	private AMapLocationListener listener;

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener l) {
		listener = l;
		final AMapLocation fix = current();
		if (fix != null) {
			main.post(new Runnable() {
				public void run() {
					if (listener != null) {
						listener.onLocationChanged(fix);
					}
				}
			});
		}
	}

	/**
	 * Ignored in this stub; the SDK switches GPS use on or off.
	 */
	public void setGpsEnable(boolean enable) {
	}

	public void removeUpdates(AMapLocationListener l) {
		if (listener == l) {
			listener = null;
		}
	}

	public void destroy() {
		listener = null;
	}

	static AMapLocation current() {
		String setting = System.getProperty(SETTING);
		if (setting == null || setting.isEmpty()) {
			return null;
		}
		String[] part = (setting + ",,,,,,").split(",", -1);
		return new AMapLocation(Double.parseDouble(part[0].trim()), Double.parseDouble(part[1].trim()), part[2],
				part[3], part[4], part[5], part[6]);
	}
}
