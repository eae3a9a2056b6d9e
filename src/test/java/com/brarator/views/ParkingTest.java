/*
 * Walks the parking features from the home map onward, against a server reset before each test and
 * a device location fixed in setUp. home waits for the three car parks round that location. next
 * checks which screen was started last and builds it from that same intent. tapMarkerOf turns a
 * marker's position into screen pixels and sends a touch there. After each test, settle waits for
 * pending requests and PayTask's answer goes back to 6001, so any test that needs a successful
 * payment, such as the recharge test with 9000, must set its own answer.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.brarator.model.bean.PlateNumber;
import com.brarator.model.bean.PoiResult;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.AppointmentActivity;
import com.brarator.views.activitys.ArrearsHintActivity;
import com.brarator.views.activitys.CarParksActivity;
import com.brarator.views.activitys.CurrentAppointmentActivity;
import com.brarator.views.activitys.GPSNaviActivity;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.OfflineDonwloadMapActivity;
import com.brarator.views.activitys.ParkingConsumptionActivity;
import com.brarator.views.activitys.ParkingSpaceListActivity;
import com.brarator.views.activitys.RechargeActivity;
import com.brarator.views.activitys.SearchActivity;
import com.brarator.views.widget.ParkMarkerDialog;

import cn.hana.app.R;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Searching, car parks, spaces, reservations, charges, unpaid bills, navigation, offline maps. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		server.reset();
		// Latitude and longitude, then address fields; the pan test later returns to the same
		// point. It is set before any screen starts, so the first location fix lands here.
		System.setProperty("amap.location", "39.9087,116.3975,北京市,北京市,110101,东城区,东长安街");
	}

	@After
	public void nothingIsPaid() throws Exception {
		TestUi.settle();
		PayTask.answerWith("6001");
	}

	private static HomeActivity home() throws Exception {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		// Waits until the map, zoomed to 13, shows three markers for the server's car parks near
		// the fixed location.
		TestUi.until(() -> TestUi.markersZoomedOut((MapView) home.findViewById(R.id.map)).size() == 3);
		return home;
	}

	private static int rows(ListView list) {
		// Counts only data rows. A count of 4 with one header and one footer gives 2.
		return list.getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.lv_content);
	}

	/**
	 * Fails unless the last started screen is of this type. It then runs the new screen through
	 * its setup from that same intent, so the extras reach it.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A tap on the marker of this park, or of a place when the name is null, where the map view draws it. */
	private static void tapMarkerOf(MapView view, String parkName) {
		for (Marker marker : TestUi.markersZoomedOut(view)) {
			// Objects.equals lets a null name match markers that carry no CarPark, which are the
			// places found by search. Every matching marker is tapped, not only the first.
			if (Objects.equals(parkName, TestUi.parkName(marker))) {
				CameraPosition camera = view.getMap().getCameraPosition();
				// Pixels per degree at this zoom, 256·2^zoom/360. At zoom 13 that is 2097152/360,
				// about 5825, so a marker 0.005° east of the target lands about 29 px right of
				// centre.
				double scale = 256 * Math.pow(2, camera.zoom) / 360;
				float x = (float) (view.getWidth() / 2 + (marker.getPosition().longitude - camera.target.longitude) * scale);
				// The offset is subtracted because screen y grows downward while latitude grows
				// northward.
				float y = (float) (view.getHeight() / 2 - (marker.getPosition().latitude - camera.target.latitude) * scale);
				long now = SystemClock.uptimeMillis();
				// Only an ACTION_UP is sent, and the tests rely on the map treating it as a tap on
				// the marker.
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
	}

	@Test
	public void aSearchRecentresTheHomeMapAndANoResultShowsNothing() throws Exception {
		HomeActivity home = home();
		home.findViewById(R.id.tv_home_search).performClick();
		SearchActivity search = next(home, SearchActivity.class);
		TestUi.type(search, R.id.edt_keyword, "不存在的地方");
		search.findViewById(R.id.btn_search).performClick();
		// The no-data layout turning visible marks the empty answer; rows are counted only after
		// that.
		TestUi.until(() -> search.findViewById(R.id.ll_nd_layout).getVisibility() == View.VISIBLE);
		assertEquals(0, rows(list(search)));

		TestUi.type(search, R.id.edt_keyword, "西单");
		search.findViewById(R.id.btn_search).performClick();
		TestUi.until(() -> rows(list(search)) == 2);
		PoiResult pick = (PoiResult) list(search).getAdapter().getItem(0);
		// Choosing a result finishes the search screen at once, so isFinishing is asserted without
		// waiting.
		list(search).performItemClick(null, 0, 0);
		assertTrue(search.isFinishing());
		MapView view = (MapView) home.findViewById(R.id.map);
		// The wait ends only when the camera target's latitude exactly equals the chosen result's.
		TestUi.until(() -> view.getMap().getCameraPosition().target.latitude == pick.getLatitude());
		// The car parks round the new place replace the old ones; a parking place found nearby is marked too.
		TestUi.until(() -> {
			List<String> parks = TestUi.parksZoomedOut(view);
			return parks.contains("国家大剧院停车场") && parks.contains(null) && !parks.contains("王府井百货停车场");
		});
		tapMarkerOf(view, null);
		// A tap on a search place's marker opens no ParkMarkerDialog.
		assertFalse(ShadowDialog.getLatestDialog() instanceof ParkMarkerDialog);

		SearchActivity again = Robolectric.setupActivity(SearchActivity.class);
		// A new search screen already shows one row, though nothing was typed in it, after the
		// pick above.
		assertEquals(1, rows(list(again)));
	}

	@Test
	public void theCarParksAroundAPointLeadToAParksDialog() throws Exception {
		HomeActivity home = home();
		home.findViewById(R.id.tv_home_park_list).performClick();
		CarParksActivity parks = next(home, CarParksActivity.class);
		TestUi.until(() -> list(parks).getAdapter() != null && list(parks).getAdapter().getCount() == 3);
		// Picks the second car park in the list; the dialog must then show that park's name.
		list(parks).performItemClick(null, 1, 1);
		TestUi.until(() -> ShadowDialog.getLatestDialog() instanceof ParkMarkerDialog);
		TextView name = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_park_name);
		assertEquals("王府井百货停车场", name.getText().toString());
	}

	@Test
	public void aMarkersDialogListsTheSpacesSortedAndLeadsToNavigation() throws Exception {
		HomeActivity home = home();
		tapMarkerOf((MapView) home.findViewById(R.id.map), "王府井百货停车场");
		TestUi.until(() -> ShadowDialog.getLatestDialog() instanceof ParkMarkerDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_md_appoint).performClick();
		ParkingSpaceListActivity spaces = next(home, ParkingSpaceListActivity.class);
		TestUi.until(() -> rows(list(spaces)) == 2);
		// The park's hourly price shows in the list screen's header.
		assertEquals("¥8元/时", ((TextView) spaces.findViewById(R.id.tv_psl_time)).getText().toString());
		// Tapping the price header and then the time header re-sorts the list, and each sort puts
		// a different space first.
		spaces.findViewById(R.id.tv_iph_price).performClick();
		assertEquals("B1-023", firstSpace(spaces));
		spaces.findViewById(R.id.tv_iph_time).performClick();
		assertEquals("B1-021", firstSpace(spaces));

		tapMarkerOf((MapView) home.findViewById(R.id.map), "王府井百货停车场");
		// getLatestDialog would still return the dialog from the first tap, so the wait asks for a
		// different one.
		TestUi.until(() -> ShadowDialog.getLatestDialog() instanceof ParkMarkerDialog && ShadowDialog.getLatestDialog() != dialog);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_park_navi).performClick();
		GPSNaviActivity navi = next(home, GPSNaviActivity.class);
		// The navigation screen gets the park's latitude as an extra, compared within 1e-6.
		assertEquals(39.9135, navi.getIntent().getDoubleExtra("latitude", 0), 1e-6);
	}

	private static Marker markerOf(MapView view, String parkName) {
		// get() throws when no marker has this name, so callers wait for the park first.
		return TestUi.markersZoomedOut(view).stream().filter(m -> parkName.equals(TestUi.parkName(m))).findFirst().get();
	}

	@Test
	public void aPanAfterAZoomLoadsTheParksThereAndATappedParkIsHighlightedAgainAmongNewResults() throws Exception {
		HomeActivity home = home();
		MapView view = (MapView) home.findViewById(R.id.map);
		tapMarkerOf(view, "王府井百货停车场");
		// Panning far away at zoom 13 loads the car parks there; the pan back must load the
		// original ones again.
		view.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.2304, 121.4737), 13, 0, 0)));
		TestUi.until(() -> TestUi.parksZoomedOut(view).contains("人民广场停车场"));
		view.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.9087, 116.3975), 13, 0, 0)));
		TestUi.until(() -> TestUi.parksZoomedOut(view).contains("王府井百货停车场"));
		Marker plain = markerOf(view, "王府井百货停车场");
		tapMarkerOf(view, "王府井百货停车场");
		// The test expects tapping to replace the park's marker with a new object, so it differs
		// from the plain one taken just before.
		assertNotSame(plain, markerOf(view, "王府井百货停车场"));
	}

	private static String firstSpace(ParkingSpaceListActivity spaces) {
		ListView list = list(spaces);
		// getView at the header count builds the first data row directly, with no layout pass
		// needed.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		return ((TextView) row.findViewById(R.id.tv_psl_number)).getText().toString();
	}

	@Test
	public void aSpaceIsReservedForAPlateThenShownAndCancelled() throws Exception {
		TestUi.signIn(server, "13800000001");
		// The intent carries the park and space ids directly, skipping the screens that lead here.
		Intent reserve = new Intent().setClassName("cn.hana.app", AppointmentActivity.class.getName())
				.putExtra("title", "王府井百货停车场").putExtra("parkId", "K1").putExtra("parkingId", "S1");
		AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, reserve).setup().get();
		TestUi.until(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getCount() == 2);
		// The first plate is shown checked, and it is the one reserved for.
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		// After reset this reservation is the server's only order.
		JSONObject order = server.orders.values().iterator().next();
		assertEquals("S1", order.getString("parkingSpaceId"));
		assertEquals(((PlateNumber) list(activity).getAdapter().getItem(0)).getCarCard(), order.getString("carCard"));

		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		TextView tip = (TextView) home.findViewById(R.id.tv_appointment_tip);
		TestUi.until(tip::isShown);
		assertEquals("您有一个当前预约，点击查看", tip.getText().toString());
		tip.performClick();
		CurrentAppointmentActivity current = next(home, CurrentAppointmentActivity.class);
		TextView park = (TextView) current.findViewById(R.id.tv_park_name);
		TestUi.until(() -> park.length() > 0);
		assertEquals("王府井百货停车场 B1-021", park.getText().toString());
		current.findViewById(R.id.btn_cancel).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		TestUi.until(current::isFinishing);
		// The JSONObject read above is the server's own record, so its state after cancelling is
		// checked without another fetch.
		assertEquals(2, order.getInt("appointState"));
	}

	@Test
	public void theParkingChargesAreListed() throws Exception {
		TestUi.signIn(server, "13800000001");
		ParkingConsumptionActivity activity = Robolectric.setupActivity(ParkingConsumptionActivity.class);
		TestUi.until(() -> rows(list(activity)) == 2);
	}

	@Test
	public void unpaidBillsArePaidThroughARecharge() throws Exception {
		TestUi.signIn(server, "13800000002");
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		Intent[] hint = new Intent[1];
		// peek leaves the intent queued, so next can take it; the wait also ends only on the
		// arrears screen.
		TestUi.until(() -> (hint[0] = shadowOf(home).peekNextStartedActivity()) != null
				&& hint[0].getComponent().getClassName().equals(ArrearsHintActivity.class.getName()));
		ArrearsHintActivity arrears = next(home, ArrearsHintActivity.class);
		assertEquals("¥30.00", ((TextView) arrears.findViewById(R.id.tv_total)).getText().toString());
		arrears.findViewById(R.id.btn_submit).performClick();
		Intent pay = shadowOf(arrears).getNextStartedActivity();
		RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, pay).setup().get();
		// The success answer is set just before the recharge button is clicked.
		PayTask.answerWith("9000");
		recharge.findViewById(R.id.btn_submit).performClick();
		TestUi.until(recharge::isFinishing);
		// Hands the arrears screen the recharge result as if RechargeActivity had returned it,
		// which lets that screen finish.
		shadowOf(arrears).receiveResult(pay, Activity.RESULT_OK, null);
		TestUi.until(arrears::isFinishing);
		// The balance expected on the server once the bills are paid through the recharge.
		assertEquals("20.00", server.user("13800000002").getString("rechargeBalance"));
	}

	@Test
	public void theCitysOfflineMapIsDownloadedAndRemoved() throws Exception {
		OfflineDonwloadMapActivity activity = Robolectric.setupActivity(OfflineDonwloadMapActivity.class);
		TextView size = (TextView) activity.findViewById(R.id.tv_size);
		TestUi.until(() -> size.length() > 0);
		assertTrue(((TextView) activity.findViewById(R.id.tv_current_city)).getText().toString().startsWith("北京市"));
		Button action = (Button) activity.findViewById(R.id.btn_operation);
		action.performClick();
		// The test takes the button's text turning empty as the end of the download.
		TestUi.until(() -> "".contentEquals(action.getText()));
		activity.findViewById(R.id.btn_del).performClick();
		// Deleting the map shows a toast holding the city's name.
		assertEquals("北京市", TestUi.toast());
	}
}
