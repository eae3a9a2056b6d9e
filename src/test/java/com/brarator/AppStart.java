package com.brarator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brarator.model.bean.CarPark;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.SplashActivity;

import cn.hana.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent home = shadowOf(splash).getNextStartedActivity();
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
		MapView map = (MapView) activity.findViewById(R.id.map);
		TestUi.until(() -> !TestUi.markersZoomedOut(map).isEmpty());
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
		for (Marker marker : map.getMap().getMapScreenMarkers()) {
			CarPark park = (CarPark) marker.getObject();
			if (park != null) {
				System.out.println("marker: " + park.getParkName() + " (" + park.getDistance() + " km, "
						+ park.getSurplus() + " free)");
			}
		}
	}

	private static void print(View view) {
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
