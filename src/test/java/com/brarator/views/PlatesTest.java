/*
 * Tests plate management against the `server` object's seeded data: listing a user's plates,
 * adding a plate with a chosen province, inviting a phone to a shared plate, setting the payer,
 * removing a member and deleting or leaving plates. Each test restarts and resets the server but
 * signs in on its own, because the tests act as different users. Membership is checked by scanning
 * `server.members` for a plate and user id pair, through `member`. Dialogs are answered through
 * `confirmLatestDialog`, and list rows are awaited through `list` before they are clicked.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarator.model.bean.PlateNumber;
import com.brarator.model.bean.SortModel;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.AddPlateNumberActivity;
import com.brarator.views.activitys.AddUserActivity;
import com.brarator.views.activitys.PlateNumberManagementActivity;
import com.brarator.views.activitys.PlateUserManagerActivity;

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

/** Plates and the people who share them: U1 owns 京A12345 and shares U2's 京B67890. */
@RunWith(RobolectricTestRunner.class)
public class PlatesTest {
	private StandInServer server;

	@After
	public void settle() throws Exception {
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		server.reset();
	}

	/**
	 * Polls until the list has an adapter with exactly `rows` rows; a different count keeps it
	 * polling, so it also confirms a reload has finished.
	 */
	private static ListView list(Activity activity, int rows) throws Exception {
		ListView list = (ListView) activity.findViewById(R.id.lv_content);
		TestUi.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
		return list;
	}

	/**
	 * Scans every member record for the pair and returns the first match, or null once no record
	 * has both ids, as after a removal.
	 */
	private JSONObject member(String plateId, String userId) throws Exception {
		for (JSONObject member : server.members.values()) {
			if (member.getString("plateId").equals(plateId) && member.getString("userId").equals(userId)) {
				return member;
			}
		}
		return null;
	}

	private void confirmLatestDialog() {
		// Confirms whichever dialog opened last, so it must follow the click that opened the
		// intended dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
	}

	@Test
	public void thePlatesShowTheirFlagsAndOpenTheirMembers() throws Exception {
		TestUi.signIn(server, "13800000001");
		PlateNumberManagementActivity activity = Robolectric.setupActivity(PlateNumberManagementActivity.class);
		// U1 sees two plates: row 0 is its own 京A12345 with the owner flag shown, and row 1 is the
		// shared plate with the flag gone.
		ListView plates = list(activity, 2);
		View own = plates.getAdapter().getView(0, null, plates);
		assertEquals("京A12345", ((TextView) own.findViewById(R.id.tv_item_license)).getText().toString());
		assertEquals(View.VISIBLE, own.findViewById(R.id.tv_owner_flag).getVisibility());
		assertEquals(View.GONE, plates.getAdapter().getView(1, null, plates).findViewById(R.id.tv_owner_flag).getVisibility());
		plates.performItemClick(null, 0, 0);
		// Clicking the own plate passes its id, P1, to the members screen.
		assertEquals("P1", shadowOf(activity).getNextStartedActivity().getStringExtra("plateId"));
	}

	@Test
	public void aPlateIsAddedWithItsProvinceAndAWrongOneIsRefused() throws Exception {
		TestUi.signIn(server, "13800000001");
		AddPlateNumberActivity activity = Robolectric.setupActivity(AddPlateNumberActivity.class);
		// "12" is too short to be a plate, so submit must only raise a toast.
		TestUi.type(activity, R.id.edt_plate, "12");
		activity.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入正确的车牌号", TestUi.toast());

		activity.findViewById(R.id.tv_province).performClick();
		ListView provinces = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		ListAdapter names = provinces.getAdapter();
		// Indexed by the first letter of each name's pinyin: 沪 is hu.
		int shanghai = -1;
		// Keeps the last row named 沪; if none matches, `shanghai` stays -1 and the lookup below
		// fails.
		for (int i = 0; i < names.getCount(); i++) {
			if ("沪".equals(((SortModel) names.getItem(i)).getName())) {
				shanghai = i;
			}
		}
		assertEquals("H", ((SortModel) names.getItem(shanghai)).getSortLetters());
		provinces.performItemClick(null, shanghai, shanghai);
		// The province is chosen and a lowercase remainder is typed; the server must store it
		// upper-cased after the province as 沪D12345.
		TestUi.type(activity, R.id.edt_plate, "d12345");
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(server.plates.toString().contains("沪D12345"));
	}

	/**
	 * Depth-first search of the view tree that returns the first `ListView` found, or null when
	 * the tree has none.
	 */
	private static ListView findList(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void anInvitedPhoneJoinsWhenItsOwnerAgrees() throws Exception {
		TestUi.signIn(server, "13800000002");
		// The plate number travels as the "carCard" extra the invite screen reads.
		Intent invite = new Intent().setClassName("cn.hana.app", AddUserActivity.class.getName()).putExtra("carCard", "京B67890");
		AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, invite).setup().get();
		TestUi.type(add, R.id.edt_mobile, "13800000002");
		add.findViewById(R.id.btn_submit).performClick();
		// Typing the signed-in account's own number is refused with a toast before any request is
		// sent.
		assertEquals("请输入非此账号手机号码", TestUi.toast());

		// Adds user U9 straight into the server's users so the invited number belongs to an
		// account.
		server.users.put("U9", new JSONObject().put("id", "U9").put("mobileNumber", "13700000009").put("petName", "小王")
				.put("password", "123456").put("rechargeBalance", "0").put("incomeBalance", "0"));
		TestUi.type(add, R.id.edt_mobile, "13700000009");
		add.findViewById(R.id.btn_submit).performClick();
		TestUi.until(add::isFinishing);
		// The invite leaves U9 as a member of P2 whose application is pending, stored as -1.
		assertEquals(-1, member("P2", "U9").getInt("applyVerity"));

		// Now signed in as the invited number, the members screen for P2 shows three rows: the two
		// earlier members plus U9.
		TestUi.signIn(server, "13700000009");
		Intent members = new Intent().setClassName("cn.hana.app", PlateUserManagerActivity.class.getName())
				.putExtra("plateId", "P2").putExtra("carCard", "京B67890");
		PlateUserManagerActivity manager = Robolectric.buildActivity(PlateUserManagerActivity.class, members).setup().get();
		ListView rows = list(manager, 3);
		for (int i = 0; i < 3; i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			// Row order is not assumed; only the row showing U9's number gets the agree click,
			// which sets its application to 1.
			if ("13700000009".contentEquals(((TextView) row.findViewById(R.id.tv_mobile)).getText())) {
				row.findViewById(R.id.tv_agree).performClick();
			}
		}
		TestUi.until(() -> member("P2", "U9").getInt("applyVerity") == 1);
	}

	@Test
	public void theOwnerSetsThePayerAndRemovesAMember() throws Exception {
		TestUi.signIn(server, "13800000002");
		Intent members = new Intent().setClassName("cn.hana.app", PlateUserManagerActivity.class.getName())
				.putExtra("plateId", "P2").putExtra("carCard", "京B67890");
		PlateUserManagerActivity activity = Robolectric.buildActivity(PlateUserManagerActivity.class, members).setup().get();
		ListView rows = list(activity, 2);
		// Finds U1's row by user id rather than position, since either row may come first.
		int shared = ((PlateNumber) rows.getAdapter().getItem(0)).getUserId().equals("U1") ? 0 : 1;
		rows.getAdapter().getView(shared, null, rows).findViewById(R.id.rbn_payeer).performClick();
		confirmLatestDialog();
		// Making U1 the payer is confirmed in a dialog and stored as isPayman 1.
		TestUi.until(() -> member("P2", "U1").getInt("isPayman") == 1);

		// Waits again for two rows after the payer change before long-clicking U1's row to remove
		// it.
		rows = list(activity, 2);
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, shared, shared);
		confirmLatestDialog();
		TestUi.until(() -> member("P2", "U1") == null);
	}

	@Test
	public void anOwnPlateIsDeletedAndASharedOneLeft() throws Exception {
		TestUi.signIn(server, "13800000001");
		PlateNumberManagementActivity activity = Robolectric.setupActivity(PlateNumberManagementActivity.class);
		ListView plates = list(activity, 2);
		// Row 1 is the shared plate P2; confirming removes only U1's membership, and P2 itself is
		// not checked here.
		plates.getOnItemLongClickListener().onItemLongClick(plates, null, 1, 1);
		confirmLatestDialog();
		TestUi.until(() -> member("P2", "U1") == null);
		// One row, the own plate, remains; deleting it must remove plate P1 and U1's membership of
		// it.
		plates = list(activity, 1);
		plates.getOnItemLongClickListener().onItemLongClick(plates, null, 0, 0);
		confirmLatestDialog();
		TestUi.until(() -> !server.plates.containsKey("P1"));
		assertNull(member("P1", "U1"));
	}
}
