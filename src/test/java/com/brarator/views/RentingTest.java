/*
 * Drives the renting screens under Robolectric against a StandInServer that each test starts and
 * resets, then reads the server's stored JSON records to see what the app sent. Each test signs in
 * by phone number, opens an activity, acts on its views and waits with TestUi.until for a list,
 * view or server field to reach a state, rather than assuming it is ready when setup returns. The
 * helpers chain the screens: list waits for a row count, next follows the intent an activity just
 * started, and checked reads a plate row's mark.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brarator.model.LocationModel;
import com.brarator.model.bean.PlateNumber;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.HandleMonthCardActivity;
import com.brarator.views.activitys.P2PMonthCardActivity;
import com.brarator.views.activitys.P2PParkingMonthCardListActivity;
import com.brarator.views.activitys.PropertyMonthCardActivity;
import com.brarator.views.activitys.RechargeActivity;
import com.brarator.views.activitys.RentManagementActivity;
import com.brarator.views.activitys.SearchActivity;
import com.brarator.views.activitys.SettingRentParkingSpaceActivity;

import cn.hana.app.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Renting out spaces, and the month cards on offer and owned. */
@RunWith(RobolectricTestRunner.class)
public class RentingTest {
	/**
	 * Replaced in every setUp; the tests read its spaces, monthCards and user records to check
	 * what the app stored.
	 */
	private StandInServer server;

	@After
	public void settle() throws Exception {
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		server.reset();
		// The location provider parses this property as latitude, longitude, province, city,
		// adCode, district and address, so it must be set before any screen asks for a fix.
		System.setProperty("amap.location", "39.9087,116.3975,北京市,北京市,110101,东城区,东长安街");
	}

	/**
	 * Waits until the rows, not counting footer views, reach the wanted number: a list of 5
	 * entries with 1 footer counts as 4 rows.
	 */
	private static ListView list(Activity activity, int rows) throws Exception {
		ListView list = (ListView) activity.findViewById(R.id.lv_content);
		TestUi.until(() -> list.getCount() - list.getFooterViewsCount() == rows);
		return list;
	}

	/** Whether the plate row shows the check mark. */
	private static boolean checked(View row) {
		// The mark is judged by the resource the drawable was made from, so a row counts as
		// checked only with that one image.
		ImageView state = (ImageView) row.findViewById(R.id.iv_pns_state);
		return shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.rb_green_checked;
	}

	/**
	 * Takes the intent off the activity's started queue, fails unless it targets the wanted class,
	 * and runs the new activity through its full lifecycle with that intent so its extras reach
	 * it.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void aPublishedSpaceIsStoppedAndPublishedAgainAndOneWithoutRentAsksForIt() throws Exception {
		TestUi.signIn(server, "13800000002");
		RentManagementActivity activity = Robolectric.setupActivity(RentManagementActivity.class);
		ListView spaces = list(activity, 4);
		// getView with a null recycled view inflates a fresh row from the adapter's current data,
		// which is why the steps below fetch row 0 again instead of reusing this one.
		spaces.getAdapter().getView(0, null, spaces).findViewById(R.id.btn_rm_stop_rent).performClick();
		TestUi.until(() -> server.spaces.get("S1").getInt("freeState") == 0);
		// The row's edit area shows only once the stopped state has come back, so the second click
		// waits for it.
		TestUi.until(() -> spaces.getAdapter().getView(0, null, spaces).findViewById(R.id.ll_rm_edit).getVisibility() == View.VISIBLE);
		spaces.getAdapter().getView(0, null, spaces).findViewById(R.id.btn_rm_op).performClick();
		TestUi.until(() -> server.spaces.get("S1").getInt("freeState") == 2);

		// The fourth space has no rent set yet: publishing it shows a prompt and opens the setting
		// screen for parking S3 instead of calling the server.
		spaces.getAdapter().getView(3, null, spaces).findViewById(R.id.btn_rm_op).performClick();
		assertEquals("请先设置出租信息", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		assertEquals("S3", shadowOf(activity).getNextStartedActivity().getStringExtra("parkingId"));
	}

	@Test
	public void aSpacesRentIsSet() throws Exception {
		TestUi.signIn(server, "13800000002");
		Intent edit = new Intent().setClassName("cn.hana.app", SettingRentParkingSpaceActivity.class.getName())
				.putExtra("parkId", "K2").putExtra("parkingId", "S3").putExtra("carportRentId", "")
				.putExtra("spaceCode", "A-007");
		SettingRentParkingSpaceActivity activity = Robolectric.buildActivity(SettingRentParkingSpaceActivity.class, edit)
				.setup().get();
		TextView start = (TextView) activity.findViewById(R.id.tv_start_time);
		// The screen fills the start time once loaded; choosing a mode before that could be
		// overwritten.
		TestUi.until(() -> start.length() > 0);
		activity.findViewById(R.id.rb_mode2).performClick();
		assertEquals("10:00", start.getText().toString());
		start.performClick();
		((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.np_hour)).setValue(9);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_time_confirm).performClick();
		assertEquals("09:00", start.getText().toString());
		TestUi.type(activity, R.id.edt_price, "200");
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		JSONObject space = server.spaces.get("S3");
		// The four stored fields are joined so one failed assertion shows them all.
		assertEquals("2 9 31 200", space.getInt("rentType") + " " + space.getString("startHour") + " "
				+ space.getString("rentCycle") + " " + space.getString("rentPrice"));
	}

	@Test
	public void aMonthCardNearbyIsBoughtOnceTheBalanceSuffices() throws Exception {
		TestUi.signIn(server, "13800000001");
		LocationModel.getInstance().requestLocation(30000, 10, false);
		// Any fix from the set property has a latitude above 0 (39.9087 here), so this waits for
		// the first fix to arrive.
		TestUi.until(() -> LocationModel.getInstance().getLatitude() > 0);
		Intent nearby = new Intent().setClassName("cn.hana.app", SearchActivity.class.getName()).putExtra("type", 1);
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nearby).setup().get();
		list(search, 1).performItemClick(null, 0, 0);
		P2PParkingMonthCardListActivity offers = next(search, P2PParkingMonthCardListActivity.class);
		list(offers, 1).performItemClick(null, 0, 0);
		HandleMonthCardActivity buy = next(offers, HandleMonthCardActivity.class);
		ListView plates = list(buy, 2);
		// Picks the second plate; the wait below also checks that the first one loses its mark.
		plates.performItemClick(null, 1, 1);
		TestUi.until(() -> checked(plates.getChildAt(1)) && !checked(plates.getChildAt(0)));
		buy.findViewById(R.id.btn_submit).performClick();
		TestUi.until(() -> {
			Intent started = shadowOf(buy).peekNextStartedActivity();
			// peek leaves the intent on the queue, so the next line can still read its extras.
			return started != null && started.getComponent().getClassName().equals(RechargeActivity.class.getName());
		});
		assertEquals("300", shadowOf(buy).getNextStartedActivity().getStringExtra("fixedMoney"));

		// Raising the balance on the server to 500.00 lets the same 300 purchase go through on the
		// second submit.
		server.user("13800000001").put("rechargeBalance", "500.00");
		buy.findViewById(R.id.btn_submit).performClick();
		TestUi.until(buy::isFinishing);
		assertEquals(4, server.spaces.get("S2").getInt("freeState"));
		assertEquals(((PlateNumber) plates.getAdapter().getItem(1)).getCarCard(),
				server.monthCards.values().stream().reduce((a, b) -> b).get().getString("plateNumber"));
		assertEquals("388.50", server.user("13800000002").getString("incomeBalance"));
		// Waiting for one row doubles as the check that the buyer now owns one card.
		list(Robolectric.setupActivity(P2PMonthCardActivity.class), 1);
	}

	@Test
	public void thePropertyMonthCardsAreListed() throws Exception {
		TestUi.signIn(server, "13800000001");
		list(Robolectric.setupActivity(PropertyMonthCardActivity.class), 1);
	}
}
