package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: the map's state: its camera, markers, own position
 * and listeners. A camera change is told to the listener; an animated one on the main thread.
 */
public class AMap {
	public static final int LOCATION_TYPE_LOCATE = 1;

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);

		void onCameraChangeFinish(CameraPosition position);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}

	private final Handler main = new Handler(Looper.getMainLooper());
	private final UiSettings uiSettings = new UiSettings();
	final List<Marker> markers = new ArrayList<Marker>();
	private final Runnable redraw;
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
	private OnCameraChangeListener cameraListener;
	private OnMarkerClickListener markerListener;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private int myLocationType;
	Location myLocation;

	private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
		public void onLocationChanged(Location location) {
			myLocation = location;
			redraw.run();
		}
	};

	AMap(Runnable redraw) {
		this.redraw = redraw;
	}

	public void setMyLocationType(int type) {
		myLocationType = type;
	}

	public void setMyLocationEnabled(boolean enabled) {
		if (locationSource != null && enabled != myLocationEnabled) {
			if (enabled) {
				locationSource.activate(myLocationListener);
			} else {
				locationSource.deactivate();
			}
		}
		myLocationEnabled = enabled;
	}

	public void setLocationSource(LocationSource source) {
		if (locationSource != null && myLocationEnabled) {
			locationSource.deactivate();
		}
		locationSource = source;
		if (source != null && myLocationEnabled) {
			source.activate(myLocationListener);
		}
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerListener = listener;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraListener = listener;
	}

	public void animateCamera(final CameraUpdate update, long durationMillis, final CancelableCallback callback) {
		main.post(new Runnable() {
			public void run() {
				moveCamera(update);
				if (callback != null) {
					callback.onFinish();
				}
			}
		});
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.applyTo(camera);
		redraw.run();
		if (cameraListener != null) {
			cameraListener.onCameraChange(camera);
			cameraListener.onCameraChangeFinish(camera);
		}
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(markers, options);
		markers.add(marker);
		redraw.run();
		return marker;
	}

	public List<Marker> getMapScreenMarkers() {
		return new ArrayList<Marker>(markers);
	}

	boolean clickMarker(Marker marker) {
		return markerListener != null && markerListener.onMarkerClick(marker);
	}
}
