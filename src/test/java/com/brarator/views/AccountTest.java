/*
 * Runs the account screens against the test server, which starts and is reset before each test,
 * and checks both what the screens show and what the server then stores. login fills in and
 * submits the login form. TestUi.sendCode presses the send button and types in the code the server
 * issued for that number, so it comes after the mobile is typed. Each flow ends when its screen
 * finishes, and settle in @After waits for any requests still open.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import com.brarator.api.ApiUrls;
import com.brarator.db.dao.AppSettings;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.ForgetPwdActivity;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.LoginActivity;
import com.brarator.views.activitys.RegActivity;
import com.brarator.views.activitys.UpdatePwdActivity;
import com.brarator.views.activitys.WebActivity;

import cn.hana.app.R;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Logging in, registering, and the two ways to a new password, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private StandInServer server;

	@After
	public void settle() throws Exception {
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		// Without reset, a password or account changed by one test would carry into the next.
		server.reset();
	}

	private LoginActivity login(String mobile, String password) {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		TestUi.type(activity, R.id.edt_mobile, mobile);
		TestUi.type(activity, R.id.edt_password, password);
		// login does not wait; each caller waits either for the screen to finish or for a toast.
		activity.findViewById(R.id.btn_submit).performClick();
		return activity;
	}

	@Test
	public void loggingInSavesTheUserAndGoesHome() throws Exception {
		LoginActivity activity = login("13800000001", "123456");
		// The started intent and the stored uid are checked only once the screen finishes.
		TestUi.until(activity::isFinishing);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("U1", new AppSettings(activity).getUid());
		// A successful login also sets the push alias to the user's id.
		assertEquals("U1", JPushInterface.getAlias());
	}

	@Test
	public void aWrongPasswordOrAnEmptyFieldKeepsTheUserOut() throws Exception {
		LoginActivity activity = login("13800000001", "654321");
		TestUi.until(() -> "手机号或密码错误".equals(TestUi.toast()));
		// The empty password is rejected before any request goes out, so the toast is read without
		// waiting.
		login("13800000001", "");
		assertEquals("请输入密码", TestUi.toast());
		// Neither attempt stored a user, so the saved uid stays empty.
		assertEquals("", new AppSettings(activity).getUid());
	}

	@Test
	public void registeringCreatesTheAccountWithItsPlateAndLogsIn() throws Exception {
		RegActivity activity = Robolectric.setupActivity(RegActivity.class);
		TestUi.type(activity, R.id.edt_mobile, "13900000009");
		// The number must be in edt_mobile before sendCode, which waits for the server's code for
		// that number.
		TestUi.sendCode(activity, server, "13900000009");
		TestUi.type(activity, R.id.edt_password, "secret1");
		TestUi.type(activity, R.id.edt_plate, "京C12345");
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		// The server assigns the new account's id, so the test reads it back instead of using a
		// fixed value.
		String id = server.user("13900000009").getString("id");
		assertEquals(id, new AppSettings(activity).getUid());
		assertEquals("secret1", server.user("13900000009").getString("password"));
		assertTrue(server.plates.toString().contains("京C12345"));
	}

	@Test
	public void aForgottenPasswordIsResetWithTheCode() throws Exception {
		ForgetPwdActivity activity = Robolectric.setupActivity(ForgetPwdActivity.class);
		TestUi.type(activity, R.id.edt_mobile, "13800000002");
		TestUi.sendCode(activity, server, "13800000002");
		TestUi.type(activity, R.id.edt_password, "newpass1");
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		assertEquals("newpass1", server.user("13800000002").getString("password"));
	}

	@Test
	public void theLoggedInUserChangesThePassword() throws Exception {
		// signIn stores the user locally without the login screen, so UpdatePwdActivity opens for
		// that mobile.
		TestUi.signIn(server, "13800000002");
		UpdatePwdActivity activity = Robolectric.setupActivity(UpdatePwdActivity.class);
		assertEquals("13800000002", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
		TestUi.sendCode(activity, server, "13800000002");
		TestUi.type(activity, R.id.edt_password, "changed2");
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		assertEquals("changed2", server.user("13800000002").getString("password"));
	}

	@Test
	public void theAgreementOpensInAWebPage() {
		RegActivity activity = Robolectric.setupActivity(RegActivity.class);
		TextView agreement = (TextView) activity.findViewById(R.id.tv_agreement);
		Spanned text = (Spanned) agreement.getText();
		// The agreement text holds a ClickableSpan, and calling the first span's onClick stands
		// for a tap on it.
		text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(ApiUrls.registerProtocolPage, page.getStringExtra("url"));
		// The web screen is built from the started intent to check which URL it actually loads.
		WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
		assertEquals(ApiUrls.registerProtocolPage,
				shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
	}
}
