package com.brarator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brarator.model.bean.CarPark;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.HomeActivity;

import cn.hana.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Starts the app under Robolectric, its host here: the server and location stand-ins run, the
 * launcher goes on to the home screen, and what the home screen shows is printed. Not one of the
 * tests; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		StandInServer.start();
		System.setProperty("amap.location", "39.9087,116.3975,北京市,北京市,110101,东城区,东长安街");
		HomeActivity activity = TestUi.homeFromLauncher();
		MapView map = (MapView) activity.findViewById(R.id.map);
		// The markers come from a server answer after the screen starts. Printing sooner would
		// list none; TestUi.until gives up after 15 seconds.
		TestUi.until(() -> !TestUi.markersZoomedOut(map).isEmpty());
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
		for (Marker marker : map.getMap().getMapScreenMarkers()) {
			CarPark park = (CarPark) marker.getObject();
			// Markers with no car park object, such as places found by the map's search, are
			// skipped.
			if (park != null) {
				System.out.println("marker: " + park.getParkName() + " (" + park.getDistance() + " km, "
						+ park.getSurplus() + " free)");
			}
		}
	}

	private static void print(View view) {
		// A hidden view is skipped together with everything under it, so only what the screen
		// shows is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			if (text.length() > 0) {
				System.out.println("text: " + text.getText());
			} else if (text.getHint() != null) {
				System.out.println("hint: " + text.getHint());
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
