package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: a plain view that shows the map's markers and own
 * position around the camera's target (north up, 256 pixels round the world at zoom 0); a tap on a
 * marker is told to the map's marker listener.
 */
public class MapView extends View {
	private final AMap map = new AMap(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A flat background colour is all that is drawn beneath the markers; the vendor's view
		// draws map tiles.
		setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
	}

	/**
	 * Empty here, as are the other lifecycle methods below, while the vendor's view needs these
	 * calls passed on to start, pause and release its renderer.
	 */
	public void onCreate(Bundle savedInstanceState) {
	}

	public AMap getMap() {
		return map;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	float[] toScreen(LatLng point) {
		double scale = 256 * Math.pow(2, map.getCameraPosition().zoom) / 360;
		LatLng target = map.getCameraPosition().target;
		return new float[] { (float) (getWidth() / 2 + (point.longitude - target.longitude) * scale),
				(float) (getHeight() / 2 - (point.latitude - target.latitude) * scale) };
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Marker marker : map.getMapScreenMarkers()) {
			float[] at = toScreen(marker.getPosition());
			Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
			// A marker with no icon is not drawn here, while the vendor's map shows its default
			// pin.
			if (icon != null) {
				canvas.drawBitmap(icon, at[0] - icon.getWidth() / 2f, at[1] - icon.getHeight(), paint);
			}
		}
		if (map.myLocation != null) {
			float[] at = toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
			paint.setColor(Color.BLUE);
			canvas.drawCircle(at[0], at[1], 8, paint);
		}
	}

	/**
	 * Only a lift is used here, to pick a marker; no drag or pinch moves or zooms the camera as on
	 * the vendor's map.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Marker nearest = null;
			double best = 48 * getResources().getDisplayMetrics().density;
			for (Marker marker : map.getMapScreenMarkers()) {
				float[] at = toScreen(marker.getPosition());
				double distance = Math.hypot(at[0] - event.getX(), at[1] - event.getY());
				if (distance <= best) {
					best = distance;
					nearest = marker;
				}
			}
			return nearest != null && map.clickMarker(nearest);
		}
		return true;
	}
}
