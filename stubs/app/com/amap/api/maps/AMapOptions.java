package com.amap.api.maps;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: option values.
 */
public class AMapOptions {
	public static final int LOGO_POSITION_BOTTOM_LEFT = 0;
}
