package com.amap.api.maps;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: the map's controls and gestures.
 */
public class UiSettings {
	/**
	 * The setters only store flags here; no control is drawn, unlike the vendor's map.
	 */
	int logoPosition;
	boolean zoomControls, compass, myLocationButton, scaleControls, scrollGestures, rotateGestures, tiltGestures,
			zoomGestures;

	public void setLogoPosition(int position) {
		logoPosition = position;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControls = enabled;
	}

	public void setCompassEnabled(boolean enabled) {
		compass = enabled;
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButton = enabled;
	}

	public void setScaleControlsEnabled(boolean enabled) {
		scaleControls = enabled;
	}

	public void setScrollGesturesEnabled(boolean enabled) {
		scrollGestures = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		rotateGestures = enabled;
	}

	public void setTiltGesturesEnabled(boolean enabled) {
		tiltGestures = enabled;
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		zoomGestures = enabled;
	}
}
