/*
 * Drives ApiClient, PlateApi and PayApiClient from a live MenuActivity against the server that
 * StandInServer.start() runs. The handler records whatever reaches its callbacks in the shared
 * answer array, and await pumps the main looper until one slot is filled. Each test checks one
 * kind of answer: a single object with its message, an error state with its toast, a list, a plain
 * string, and a request made with no network.
 */
package com.brarator.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brarator.model.bean.PlateNumber;
import com.brarator.model.bean.User;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.MenuActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Requests through ApiClient to the stand-in server, and how JsonResponseHandler hands on the answers. */
@RunWith(RobolectricTestRunner.class)
public class JsonResponseHandlerTest {
	private MenuActivity view;
	/**
	 * answer[0] holds the data; answer[1] holds the message, or "error:" followed by the state.
	 * Each test gets a new instance, so both slots start null.
	 */
	private final Object[] answer = new Object[2];

	@After
	public void settle() throws Exception {
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		view = Robolectric.setupActivity(MenuActivity.class);
	}

	private <T> JsonResponseHandler<T> handler(Class<T> type, boolean list) {
		return new JsonResponseHandler<T>(view, type, list) {
			@Override
			public void onData(T data, String msg) {
				answer[0] = data;
				answer[1] = msg;
			}

			@Override
			public void onListData(List<T> data, String msg) {
				// List answers fill only answer[0], so await ends on the data alone.
				answer[0] = data;
			}

			@Override
			public void onError(String msg, String state) {
				// super.onError still runs, so the app's error toast appears;
				// errorStateShowsTheServersMessage reads that toast.
				super.onError(msg, state);
				answer[1] = "error:" + state;
			}
		};
	}

	private void await() throws Exception {
		TestUi.until(() -> answer[0] != null || answer[1] != null);
	}

	@Test
	public void loginAnswerReachesTheCallbackAsAUser() throws Exception {
		ApiClient api = new ApiClient(view);
		api.setCallback(handler(User.class, false));
		api.login("13800000001", "123456");
		await();
		assertEquals("U1", ((User) answer[0]).getId());
		assertEquals("登录成功", answer[1]);
	}

	@Test
	public void errorStateShowsTheServersMessage() throws Exception {
		ApiClient api = new ApiClient(view);
		api.setCallback(handler(User.class, false));
		api.login("13800000001", "wrong");
		await();
		assertEquals("error:0", answer[1]);
		assertEquals("手机号或密码错误", TestUi.toast());
	}

	@Test
	public void listAndStringAnswers() throws Exception {
		PlateApi plates = new PlateApi(view);
		plates.setCallback(handler(PlateNumber.class, true));
		plates.getPlates("U1");
		await();
		List<?> list = (List<?>) answer[0];
		assertEquals("京A12345", ((PlateNumber) list.get(0)).getCarCard());

		// Cleared so that the second await waits for the new string instead of returning at once
		// on the plate list.
		answer[0] = null;
		PayApiClient pay = new PayApiClient(view);
		pay.setCallback(handler(String.class, false));
		pay.countNotReadMsg("U1");
		await();
		assertEquals("2", answer[0]);
	}

	@Test
	public void noNetworkSendsNothingAndSaysSo() {
		ConnectivityManager connectivity = (ConnectivityManager) view.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the test expects only a toast. The check runs without await,
		// since no callback should fire.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ApiClient api = new ApiClient(view);
		api.setCallback(handler(User.class, false));
		api.login("13800000001", "123456");
		assertEquals("您的网络不可用，请检查网络设置", TestUi.toast());
		assertTrue(answer[0] == null && answer[1] == null);
	}
}
