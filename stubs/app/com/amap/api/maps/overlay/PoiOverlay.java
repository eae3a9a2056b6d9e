package com.amap.api.maps.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: one marker for each place found,
 * carrying no object.
 */
public class PoiOverlay {
	private final AMap map;
	private final List<PoiItem> items;
	private final List<Marker> markers = new ArrayList<Marker>();

	public PoiOverlay(AMap map, List<PoiItem> items) {
		this.map = map;
		this.items = items;
	}

	protected BitmapDescriptor getBitmapDescriptor(int index) {
		return null;
	}

	public void addToMap() {
		for (int i = 0; i < items.size(); i++) {
			PoiItem item = items.get(i);
			// Only position and icon are set here; the vendor's overlay also gives each marker the
			// place's title and snippet.
			Marker marker = map.addMarker(new MarkerOptions()
					.position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()))
					.icon(getBitmapDescriptor(i)));
			markers.add(marker);
		}
	}

	public void removeFromMap() {
		for (Marker marker : markers) {
			marker.remove();
		}
		markers.clear();
	}
}
