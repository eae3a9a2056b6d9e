package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: a marker on the map, with the object it stands for.
 */
public class Marker {
	private final List<Marker> map;
	private final LatLng position;
	private final BitmapDescriptor icon;
	private Object object;

	public Marker(List<Marker> map, MarkerOptions options) {
		this.map = map;
		this.position = options.position;
		this.icon = options.icon;
	}

	public LatLng getPosition() {
		return position;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public void remove() {
		map.remove(this);
	}

	public void destroy() {
		remove();
	}
}
