package com.amap.api.maps;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: where offline maps are kept.
 */
public class MapsInitializer {
	/**
	 * Only held here; AMap keeps offline maps there.
	 */
	public static String sdcardDir;
}
