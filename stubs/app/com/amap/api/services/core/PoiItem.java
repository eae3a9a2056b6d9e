package com.amap.api.services.core;

/**
 * Stand-in for the map vendor's place search service, which can't be had here: a place found.
 */
public class PoiItem {
	private final String title;
	private final String snippet;
	private final LatLonPoint point;

	public PoiItem(String title, String snippet, LatLonPoint point) {
		this.title = title;
		this.snippet = snippet;
		this.point = point;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public LatLonPoint getLatLonPoint() {
		return point;
	}
}
