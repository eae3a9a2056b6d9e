package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: a change of the camera: a whole position, or a zoom alone.
 */
public class CameraUpdate {
	private final CameraPosition position;
	private final float zoom;

	CameraUpdate(CameraPosition position, float zoom) {
		this.position = position;
		this.zoom = zoom;
	}

	CameraPosition applyTo(CameraPosition current) {
		return position != null ? position : new CameraPosition(current.target, zoom, current.tilt, current.bearing);
	}
}
