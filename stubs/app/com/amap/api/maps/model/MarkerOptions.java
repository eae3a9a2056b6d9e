package com.amap.api.maps.model;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: what a new marker is.
 */
public class MarkerOptions {
	LatLng position;
	BitmapDescriptor icon;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}
}
