/*
 * Camera changes here are instant jumps: an animation waits its full duration and then moves once,
 * and each move fires onCameraChange and onCameraChangeFinish together, unlike the vendor's SDK,
 * which moves the camera gradually and reports along the way.
 */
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
 * and listeners. A camera change is told to the listener, an animated one once its time is up; a new
 * change stops an animation under way. Located once, the map centres on its own position.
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
	private final MapView view;
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
	private OnCameraChangeListener cameraListener;
	private OnMarkerClickListener markerListener;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private int myLocationType;
	Location myLocation;

	private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
		public void onLocationChanged(Location location) {
			boolean first = myLocation == null;
			myLocation = location;
			view.invalidate();
			if (first && myLocationType == LOCATION_TYPE_LOCATE) {
				moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
						new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom, camera.tilt, camera.bearing)));
			}
		}
	};
	private Runnable animation;
	private CancelableCallback animationCallback;

	AMap(MapView view) {
		this.view = view;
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
		stopAnimation();
		animationCallback = callback;
		// The camera keeps its old position until the delay ends and then jumps to the target.
		animation = new Runnable() {
			public void run() {
				animation = null;
				animationCallback = null;
				move(update);
				if (callback != null) {
					callback.onFinish();
				}
			}
		};
		main.postDelayed(animation, durationMillis);
	}

	/** A new camera change stops the animation under way. */
	private void stopAnimation() {
		if (animation != null) {
			main.removeCallbacks(animation);
			animation = null;
			if (animationCallback != null) {
				animationCallback.onCancel();
			}
		}
	}

	public void moveCamera(CameraUpdate update) {
		stopAnimation();
		move(update);
	}

	private void move(CameraUpdate update) {
		camera = update.applyTo(camera);
		view.invalidate();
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
		view.invalidate();
		return marker;
	}

	/** The markers that fall inside the view, where it draws them. */
	public List<Marker> getMapScreenMarkers() {
		List<Marker> onScreen = new ArrayList<Marker>();
		for (Marker marker : markers) {
			float[] at = view.toScreen(marker.getPosition());
			if (at[0] >= 0 && at[0] <= view.getWidth() && at[1] >= 0 && at[1] <= view.getHeight()) {
				onScreen.add(marker);
			}
		}
		return onScreen;
	}

	boolean clickMarker(Marker marker) {
		return markerListener != null && markerListener.onMarkerClick(marker);
	}
}
