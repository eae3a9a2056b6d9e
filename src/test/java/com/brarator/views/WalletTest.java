/*
 * Tests the wallet screens under Robolectric against a StandInServer that every test starts,
 * resets and signs into as the first user, with the second user signed in where income is needed.
 * Tests act on the views, wait with TestUi.until for list rows, toasts or server fields, and then
 * compare the server's stored balances, pay types and withdrawals. Payment goes through PayTask,
 * whose answer is a static status that a test sets with answerWith and that the after-step sets
 * back to 6001.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.brarator.model.bean.Menu;
import com.brarator.model.bean.PayType;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.BankListActivity;
import com.brarator.views.activitys.BindBankCardActivity;
import com.brarator.views.activitys.CouponListActivity;
import com.brarator.views.activitys.EarningDetailsActivity;
import com.brarator.views.activitys.RechargeActivity;
import com.brarator.views.activitys.RechargeListActivity;
import com.brarator.views.activitys.RechargeRecordActivity;
import com.brarator.views.activitys.WalletActivity;
import com.brarator.views.activitys.WithdrawDepositActivity;
import com.brarator.views.activitys.WithdrawDetailsActivity;
import com.brarator.views.fragments.BindBankFragment2;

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

/** The wallet: balance, recharge, payment methods, records, bank card, withdrawal, earnings, coupons. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		server.reset();
		// Every test starts signed in as 13800000001; a test needing income signs in again as
		// 13800000002.
		TestUi.signIn(server, "13800000001");
	}

	@After
	public void nothingIsPaid() throws Exception {
		TestUi.settle();
		// The pay status is static and outlives a test, so it goes back to 6001 here; otherwise a
		// 9000 set by one test would make later payments succeed.
		PayTask.answerWith("6001");
	}

	private static int rows(ListView list) {
		// Rows without footer views: 3 entries and 1 footer count as 2.
		return list.getCount() - list.getFooterViewsCount();
	}

	@Test
	public void theWalletShowsTheBalanceAndLeadsToRecordsAndCoupons() throws Exception {
		WalletActivity activity = Robolectric.setupActivity(WalletActivity.class);
		ListView menu = (ListView) activity.findViewById(R.id.lv_layout);
		// Item 0's tip is the balance; the wait ends once the loaded "100.00" shows, and items 1
		// and 2 lead to the records and the coupons.
		TestUi.until(() -> "100.00".equals(((Menu) menu.getAdapter().getItem(0)).getTip()));
		menu.performItemClick(null, 1, 1);
		assertEquals(RechargeRecordActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		menu.performItemClick(null, 2, 2);
		assertEquals(CouponListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aRechargeIsCreditedOnlyOncePaid() throws Exception {
		RechargeActivity activity = Robolectric.setupActivity(RechargeActivity.class);
		activity.findViewById(R.id.btn_submit).performClick();
		// An empty amount is refused before any payment is tried.
		assertEquals("请输入充值金额", TestUi.toast());

		TestUi.type(activity, R.id.edt_amount, "50");
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(() -> "支付已取消".equals(TestUi.toast()));
		assertFalse(activity.isFinishing());
		// A cancelled payment leaves the screen open and the balance at its starting 100.00.
		assertEquals("100.00", server.user("13800000001").getString("rechargeBalance"));

		PayTask.answerWith("9000");
		// With 9000 the payment first sends the paid notice to the order's notify_url, so the
		// server credits 50 and the balance reads 150.00.
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("150.00", server.user("13800000001").getString("rechargeBalance"));
	}

	@Test
	public void theChosenCardBecomesTheDefaultPayment() throws Exception {
		RechargeListActivity activity = Robolectric.setupActivity(RechargeListActivity.class);
		ListView types = (ListView) activity.findViewById(R.id.lv_layout);
		TestUi.until(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
		// Read before the click so the chosen type's id is known when the server is checked.
		PayType card = (PayType) types.getAdapter().getItem(1);
		types.getAdapter().getView(1, null, types).findViewById(R.id.rbn_type).performClick();
		// The choice is only saved after the dialog is confirmed.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		TestUi.until(activity::isFinishing);
		assertEquals(1, server.payTypes.get(card.getId()).getInt("defaultPay"));
	}

	@Test
	public void aBankCardIsBoundInTwoSteps() throws Exception {
		BindBankCardActivity activity = Robolectric.setupActivity(BindBankCardActivity.class);
		TestUi.type(activity, R.id.ev_bank_no, "6228480000009999");
		// Out of focus the number shows no clear icon, and a tap where it would stand keeps the number.
		TextView number = (TextView) activity.findViewById(R.id.ev_bank_no);
		// Calling the listener directly puts the field out of focus without moving focus in the
		// window.
		number.getOnFocusChangeListener().onFocusChange(number, false);
		Rect field = new Rect();
		number.getGlobalVisibleRect(field);
		long now = SystemClock.uptimeMillis();
		// An up event 10 pixels inside the right edge, mid-height, lands where the clear icon
		// would be drawn.
		number.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.right - 10, field.centerY(), 0));
		// The digits typed without spaces show in groups of four, so this also checks the
		// grouping.
		assertEquals("6228 4800 0000 9999", number.getText().toString());
		activity.findViewById(R.id.tv_bank_type).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, pick).setup().get();
		((ListView) banks.findViewById(R.id.lv_layout)).performItemClick(null, 2, 2);
		// The bank list's result is fed back by hand, as the two activities are not linked in the
		// test.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
		activity.findViewById(R.id.btn_next).performClick();

		View step2 = null;
		// Step two is found by its fragment type; if it is not added, step2 stays null and the
		// next line throws.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof BindBankFragment2) {
				step2 = fragment.getView();
			}
		}
		// Step two shows only the last four digits of the number entered in step one.
		assertEquals("**** **** **** 9999", ((TextView) step2.findViewById(R.id.tv_bank_num)).getText().toString());
		((TextView) step2.findViewById(R.id.edt_name)).setText("张三");
		((TextView) step2.findViewById(R.id.edt_id_card)).setText("110101199001011234");
		((TextView) step2.findViewById(R.id.edt_mobile)).setText("13800000001");
		((TextView) step2.findViewById(R.id.tv_bank_location)).setText("北京");
		// TestUi.sendCode is called before the final submit.
		TestUi.sendCode(activity, server, "13800000001");
		step2.findViewById(R.id.btn_next).performClick();
		TestUi.until(activity::isFinishing);
		assertTrue(server.payTypes.toString().contains("6228480000009999"));
		// The bank picked at position 2 is expected to be the one named here.
		assertTrue(server.payTypes.toString().contains("中国农业银行"));
	}

	@Test
	public void incomeIsWithdrawnToTheCard() throws Exception {
		TestUi.signIn(server, "13800000002");
		WithdrawDepositActivity activity = Robolectric.setupActivity(WithdrawDepositActivity.class);
		TextView card = (TextView) activity.findViewById(R.id.tv_card);
		// The card field fills once the second user's bound card has loaded; withdrawing before
		// that could find no card.
		TestUi.until(() -> card.length() > 0);
		TestUi.type(activity, R.id.edt_amount, "50");
		activity.findViewById(R.id.btn_submit).performClick();
		// Polls the server until the second user's income balance has dropped to 38.50.
		TestUi.until(() -> "38.50".equals(server.user("13800000002").getString("incomeBalance")));
		// The server was reset in setUp, so the first withdrawal is the one just made.
		JSONObject withdrawal = server.withdrawals.get(0);
		assertEquals("6217000000005678", withdrawal.getString("account"));
	}

	@Test
	public void theRecordListsShowTheirRows() throws Exception {
		ListView records = (ListView) Robolectric.setupActivity(RechargeRecordActivity.class).findViewById(R.id.lv_content);
		TestUi.until(() -> rows(records) == 1);
		// The row shows the recorded amount with a currency sign and two decimals.
		assertEquals("¥100.00", ((TextView) records.getAdapter().getView(0, null, records).findViewById(R.id.tv_price))
				.getText().toString());

		ListView coupons = (ListView) Robolectric.setupActivity(CouponListActivity.class).findViewById(R.id.lv_content);
		TestUi.until(() -> rows(coupons) == 2);

		ListView details = (ListView) Robolectric.setupActivity(WithdrawDetailsActivity.class).findViewById(R.id.lv_layout);
		// No wait here: the details list must already hold its 5 items when setup returns.
		assertEquals(5, details.getAdapter().getCount());

		// Earnings belong to the second user, so the session is switched before that screen opens.
		TestUi.signIn(server, "13800000002");
		ListView earnings = (ListView) Robolectric.setupActivity(EarningDetailsActivity.class).findViewById(R.id.lv_content);
		TestUi.until(() -> rows(earnings) == 1);
	}
}
