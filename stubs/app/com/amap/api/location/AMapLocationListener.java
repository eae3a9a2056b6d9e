package com.amap.api.location;

import android.location.LocationListener;

/**
 * Stand-in for the map vendor's location device SDK: who is told of each fix.
 */
public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
