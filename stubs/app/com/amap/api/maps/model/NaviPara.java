package com.amap.api.maps.model;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: where to navigate, and how.
 */
public class NaviPara {
	private LatLng target;
	private int style;

	public void setTargetPoint(LatLng target) {
		this.target = target;
	}

	public LatLng getTargetPoint() {
		return target;
	}

	public void setNaviStyle(int style) {
		this.style = style;
	}

	public int getNaviStyle() {
		return style;
	}
}
