/*
 * Exercises the signed-in user's personal centre screens under Robolectric against the local
 * `server` object, which each test restarts, empties and signs phone 13800000001 into before it
 * runs. Each test opens one screen, drives its views by clicks, typing or dialog confirmation,
 * then checks the next started activity, a toast, the stored settings or the records the server
 * now holds. Server replies arrive asynchronously, so results are polled with `TestUi.until`
 * rather than read at once. After each test `TestUi.settle` runs, before the next test signs in
 * again.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarator.db.dao.AppSettings;
import com.brarator.model.AppVersionModel;
import com.brarator.model.bean.Menu;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.FeedBackActivity;
import com.brarator.views.activitys.InputPwdActivity;
import com.brarator.views.activitys.FindCarActivity;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.MenuActivity;
import com.brarator.views.activitys.OfflineDonwloadMapActivity;
import com.brarator.views.activitys.RechargeListActivity;
import com.brarator.views.activitys.UpdatePwdActivity;
import com.brarator.views.activitys.UploadActivity;
import com.brarator.views.activitys.WithdrawDetailsActivity;
import com.brarator.views.activitys.MessagesActivity;
import com.brarator.views.activitys.PersonalDataActivity;
import com.brarator.views.activitys.PersonalHomeActivity;
import com.brarator.views.activitys.PlateNumberManagementActivity;
import com.brarator.views.activitys.SettingActivity;
import com.brarator.views.activitys.WalletActivity;
import com.brarator.views.widget.PasswordBox;

import cn.hana.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The logged-in user's centre, profile, settings, feedback, messages and payment password. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
	/**
	 * Recreated in each `setUp`, so records a test adds or deletes never reach the next test.
	 */
	private StandInServer server;

	@After
	public void settle() throws Exception {
		// Runs after every test, so work a screen left pending is settled before the next test
		// starts.
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		// Starting and then resetting gives every test the same seeded users, plates, messages and
		// complaints, whatever an earlier test changed.
		server = StandInServer.start();
		server.reset();
		// Signing in here means every screen below opens as this user, whose plate the centre
		// later shows.
		TestUi.signIn(server, "13800000001");
	}

	@Test
	public void theCentreShowsBothTabsAndItsRowsLeadOn() throws Exception {
		PersonalHomeActivity activity = Robolectric.setupActivity(PersonalHomeActivity.class);
		ListView[] menus = new ListView[1];
		// Polls until the menu list exists and its first row has a tip, which only happens once
		// the dashboard reply has been bound; the one-element array lets the lambda hand the list
		// back out.
		TestUi.until(() -> {
			menus[0] = (ListView) activity.findViewById(R.id.lv_menu);
			return menus[0] != null && ((Menu) menus[0].getAdapter().getItem(0)).getTip() != null;
		});
		// The owner's dashboard from the server: its plate among the rows.
		assertEquals("京A12345", ((Menu) menus[0].getAdapter().getItem(0)).getTip());
		// Row 0 is the one whose tip holds the plate, and clicking it must start the wallet
		// screen.
		menus[0].performItemClick(null, 0, 0);
		assertEquals(WalletActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Tapping the second tab must move the pager to page index 1.
		activity.findViewById(R.id.tv_tab_parker).performClick();
		assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
	}

	@Test
	public void fromTheLauncherTheCentresMenuOpensEachScreen() throws Exception {
		// Set before the launcher's home screen is built, so anything reading this property during
		// that build sees these coordinates and address fields.
		System.setProperty("amap.location", "39.9087,116.3975,北京市,北京市,110101,东城区,东长安街");
		HomeActivity home = TestUi.homeFromLauncher();
		home.findViewById(R.id.iv_avator).performClick();
		// Each screen is built from the intent its predecessor started, so the extras travel along
		// the real launcher, centre and menu path.
		PersonalHomeActivity centre = Robolectric
				.buildActivity(PersonalHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		centre.findViewById(R.id.btn_title_right).performClick();
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) menu.findViewById(R.id.lv_layout);
		// The order here must match the menu rows one for one, because row i is checked against
		// `screens[i]`.
		Class<?>[] screens = { SettingActivity.class, PersonalDataActivity.class, UpdatePwdActivity.class,
				FeedBackActivity.class, InputPwdActivity.class, UploadActivity.class, FindCarActivity.class,
				OfflineDonwloadMapActivity.class, RechargeListActivity.class, WithdrawDetailsActivity.class };
		// Fails if the menu gains or loses a row, before any click is tried.
		assertEquals(screens.length, rows.getCount());
		for (int i = 0; i < screens.length; i++) {
			// Each click hands over a freshly built row view for that position rather than null.
			rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
			// Each click pops exactly one started intent, so every row must start exactly one
			// activity for the later indexes to stay aligned.
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void theProfileIsEditedField() throws Exception {
		PersonalDataActivity activity = Robolectric.setupActivity(PersonalDataActivity.class);
		TextView petName = (TextView) activity.findViewById(R.id.tv_pet_name);
		// Waits for the profile reply to fill in the current pet name before editing it.
		TestUi.until(() -> "小张".contentEquals(petName.getText()));
		petName.performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ev_content)).setText("阿张");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		// The server-side user record changes first, then the screen shows the new value, so both
		// are awaited separately.
		TestUi.until(() -> "阿张".equals(server.user("13800000001").getString("petName")));
		TestUi.until(() -> "阿张".contentEquals(petName.getText()));
	}

	@Test
	public void eachSwitchKeepsItsOwnFlagAndLoggingOutEndsTheSession() throws Exception {
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		// Reads the same stored flags the settings screen writes, so each checkbox change can be
		// checked straight after it.
		AppSettings settings = new AppSettings(activity);
		((CompoundButton) activity.findViewById(R.id.cb_vibrate)).setChecked(false);
		// Turning vibrate off must leave sound on, so each flag is stored on its own.
		assertFalse(settings.isVibrateEnabled());
		assertTrue(settings.isSoundEnabled());
		// A second reader of the same flag must agree with `AppSettings`.
		assertFalse(new AppVersionModel(activity).isVibrateEnabled());
		((CompoundButton) activity.findViewById(R.id.cb_push)).setChecked(false);
		// Turning push off also turns sound off, while vibrate stays off from before.
		assertFalse(settings.isPushEnabled());
		assertFalse(settings.isSoundEnabled());

		activity.findViewById(R.id.tv_version).performClick();
		// The version check is asynchronous; the toast text is what the screen shows when no newer
		// version is reported.
		TestUi.until(() -> "已是最新版本".equals(TestUi.toast()));

		activity.findViewById(R.id.btn_logout).performClick();
		// Logging out clears the stored uid to the empty string and finishes the screen.
		assertEquals("", settings.getUid());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
		FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
		// Submitting with nothing typed must only raise a toast and leave the screen open.
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(() -> "请输入内容".equals(TestUi.toast()));
		TestUi.type(activity, R.id.edt_content, "停车场入口太窄");
		// The counter shows the typed length over the 200 limit: the typed text is 7 characters,
		// giving "7/200".
		assertEquals("7/200", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		// The complaint store's text form must hold the typed feedback once the screen has
		// finished.
		assertTrue(server.complaints.toString().contains("停车场入口太窄"));
	}

	@Test
	public void messagesAreReadDeletedAndOpenThePlates() throws Exception {
		MessagesActivity activity = Robolectric.setupActivity(MessagesActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.lv_content);
		// Footer rows are subtracted so only message rows count: two seeded messages are expected.
		TestUi.until(() -> list.getCount() - list.getFooterViewsCount() == 2);
		// Remembers the server's first message key so its record can be checked after opening and
		// deleting row 0.
		String first = server.messages.keySet().iterator().next();
		list.performItemClick(null, 0, 0);
		// Opening row 0 must mark that message read on the server, stored as 2.
		TestUi.until(() -> server.messages.get(first).getInt("isReaded") == 2);

		// Row 1 is a message whose click leads to plate management rather than a read mark.
		list.performItemClick(null, 1, 1);
		assertEquals(PlateNumberManagementActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// The long-click listener is called directly with a null view; confirming its dialog must
		// delete the first message from the server.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		TestUi.until(() -> !server.messages.containsKey(first));
	}

	@Test
	public void thePaymentPasswordIsTypedAndDeleted() {
		InputPwdActivity activity = Robolectric.setupActivity(InputPwdActivity.class);
		// Clicks the digit keys 1 to 6 in order, so the box text reads "123456".
		for (int id : new int[] { R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6 }) {
			activity.findViewById(id).performClick();
		}
		PasswordBox box = (PasswordBox) activity.findViewById(R.id.ly_pwd_box);
		assertEquals("123456", box.getText());
		// The delete key removes only the last digit.
		activity.findViewById(R.id.iv_num_delete).performClick();
		assertEquals("12345", box.getText());
		// In a scrolling parent the box is given no height: its cells size it.
		box.measure(View.MeasureSpec.makeMeasureSpec(606, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		assertEquals(100, box.getMeasuredHeight());
	}
}
