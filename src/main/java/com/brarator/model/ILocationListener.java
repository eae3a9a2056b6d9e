package com.brarator.model;

import com.amap.api.location.AMapLocation;

/**
 * A LocationCallback told of each fix through onReceiveLocation, with the location device's other
 * events beside it.
 */
public abstract class ILocationListener implements LocationCallback {

	@Override
	public void onLocation(AMapLocation location) {
		// Each fix goes on unchanged to onReceiveLocation; onLocationChanged is not called from
		// here.
		onReceiveLocation(location);
	}

	public abstract void onReceiveLocation(AMapLocation location);

	public abstract void onException(String error);

	public abstract void onProviderDisabled(String provider);

	public abstract void onProviderEnabled(String provider);

	public abstract void onStatusChanged(String provider, int status);

	public abstract void onLocationChanged(AMapLocation location);
}
