/*
 * Receives each successful AMap location fix that LocationModel passes on.
 */
package com.brarator.model;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {
	void onLocation(AMapLocation location);
}
