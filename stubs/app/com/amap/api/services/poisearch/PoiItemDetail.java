package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for the map vendor's place search service, which can't be had here: a place's detail.
 */
public class PoiItemDetail extends PoiItem {
	public PoiItemDetail(String title, String snippet, LatLonPoint point) {
		super(title, snippet, point);
	}
}
