package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: who gives the map its own position.
 */
public interface LocationSource {
	void activate(OnLocationChangedListener listener);

	void deactivate();

	interface OnLocationChangedListener {
		void onLocationChanged(Location location);
	}
}
