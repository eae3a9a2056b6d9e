package com.brarator.model.bean;

/**
 * Asks the home map to refresh around a point.
 */
public class RefreshMap {
	public final double latitude;
	public final double longitude;

	/**
	 * Both fields are final, so a posted request cannot change.
	 */
	public RefreshMap(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
