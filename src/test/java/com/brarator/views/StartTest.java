/*
 * Checks the app's start under Robolectric: the launcher's path to the home map, whose nearby car
 * park markers must come out in a fixed order, and the launcher's offer of network settings when
 * no network is active. Each test resets a StandInServer and sets the location property that the
 * location provider reads, and TestUi.settle runs after each one.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.SplashActivity;

import cn.hana.app.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void settle() throws Exception {
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		// A fresh, reset server per test keeps the car parks listed on the map the same in every
		// run.
		StandInServer.start().reset();
		System.setProperty("amap.location", "39.9087,116.3975,北京市,北京市,110101,东城区,东长安街");
	}

	@Test
	public void launcherLeadsHomeWhereTheNearbyCarParksAreMarked() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Confirms the dialog the launcher shows first; the home screen is not started until it is
		// confirmed.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		// Runs main-thread tasks posted up to 2 seconds ahead, which the launcher needs before it
		// starts the home screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		MapView map = (MapView) home.findViewById(R.id.map);
		// Markers arrive after the location fix and the server's answer, so the order is checked
		// only once some exist.
		TestUi.until(() -> !TestUi.markersZoomedOut(map).isEmpty());
		// Within 2 km of the user, nearest first.
		assertEquals(Arrays.asList("国家大剧院停车场", "王府井百货停车场", "东单公园停车场"), TestUi.parksZoomedOut(map));
	}

	@Test
	public void withoutNetworkTheLauncherOffersTheSettings() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the launcher is made to see no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Lets the launcher's posted work run so its dialog exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
		assertEquals("网络连接不可用,是否进行设置?", message.getText().toString());
		// Declining the settings closes the launcher.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_cancel).performClick();
		assertTrue(splash.isFinishing());
	}
}
