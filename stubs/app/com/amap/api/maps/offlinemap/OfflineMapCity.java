package com.amap.api.maps.offlinemap;

/**
 * Stand-in for the map vendor's offline map service, which can't be had here: one city's map.
 */
public class OfflineMapCity {
	private final String city;
	private final long size;

	OfflineMapCity(String city, long size) {
		this.city = city;
		this.size = size;
	}

	public String getCity() {
		return city;
	}

	public long getSize() {
		return size;
	}
}
