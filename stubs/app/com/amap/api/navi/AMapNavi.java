package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for the map vendor's turn-by-turn navigation SDK, which can't be had here: the one
 * navigator of the app.
 */
public class AMapNavi {
	private static AMapNavi instance;

	public static synchronized AMapNavi getInstance(Context context) {
		if (instance == null) {
			instance = new AMapNavi();
		}
		return instance;
	}
}
