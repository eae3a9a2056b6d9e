/*
 * Exercises the app's broadcast receivers under Robolectric. A push sent as a broadcast must raise
 * a notification, and for some message types it must also post a RentInfoChangeEvent on the
 * default EventBus. An opened notification must start the messages screen, boot and connectivity
 * broadcasts must be registered to BootReceiver, and a newer server version must lead through a
 * dialog to a queued download. Events collects posted events between the register in setUp and the
 * unregister in tearDown.
 */
package com.brarator.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;
import com.brarator.event.RentInfoChangeEvent;
import com.brarator.testing.TestUi;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.MessagesActivity;

import cn.hana.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import standin.StandInServer;

/** Pushes arriving as broadcasts, the boot receiver, and the app's update. */
@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * A new collector for each test instance, so no test sees events posted during another.
	 */
	private final Events events = new Events();

	public static class Events {
		final List<Object> posted = new ArrayList<>();

		@Subscribe
		public void onEvent(RentInfoChangeEvent event) {
			posted.add(event);
		}
	}

	@Before
	public void setUp() {
		EventBus.getDefault().register(events);
	}

	@After
	public void tearDown() throws Exception {
		TestUi.settle();
		// Unregistering stops the default EventBus from keeping this test's collector for later
		// tests.
		EventBus.getDefault().unregister(events);
	}

	private void push(String type) {
		// setPackage aims the broadcast at this app's receivers. The extras carry the message
		// text, the message id 5 (the test reads the notification back under that id) and a JSON
		// extra with MSG_TYPE.
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_MESSAGE, "您的车位已出租").putExtra(JPushInterface.EXTRA_MSG_ID, 5)
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"MSG_TYPE\":\"" + type + "\"}"));
		// Receivers run on the main looper, so idling it delivers the broadcast before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aPushNotifiesAndAKnownTypePostsItsEvent() {
		// Type "099" still raises the notification but posts no event; "002" then posts exactly
		// one.
		push("099");
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(5);
		assertEquals("您的车位已出租", shadowOf(notification).getContentText().toString());
		assertTrue(events.posted.isEmpty());
		push("002");
		assertEquals(1, events.posted.size());
	}

	@Test
	public void anOpenedNotificationOpensTheMessages() throws Exception {
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 5));
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MessagesActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(opened.getBooleanExtra("flag", false));
	}

	@Test
	public void bootAndConnectivityBroadcastsReachTheBootReceiver() {
		// Checks registration only: receivers are looked up for each action, never invoked.
		for (String action : new String[] { Intent.ACTION_BOOT_COMPLETED, "android.net.conn.CONNECTIVITY_CHANGE" }) {
			assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).stream()
					.anyMatch(receiver -> receiver instanceof BootReceiver));
		}
	}

	/**
	 * The host's DownloadManager refuses a public folder of another name than the standard ones;
	 * a device keeps the legacy storage, which takes any, for an app that targets SDK 22.
	 */
	@Implements(DownloadManager.Request.class)
	public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
		@RealObject
		private DownloadManager.Request request;

		@Implementation
		@Override
		protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
			// Takes the public folder for dirType and hands it straight to setDestinationFromBase,
			// with no check on the folder name.
			setDestinationFromBase(Environment.getExternalStoragePublicDirectory(dirType), subPath);
			// Returns the real Request so that chained builder calls keep working.
			return request;
		}
	}

	@Test
	@Config(shadows = LegacyStorageRequest.class)
	public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
		StandInServer server = StandInServer.start();
		// reset clears state left by earlier tests before the latest version is raised to 2.
		server.reset();
		server.setLatestVersion(2);
		Robolectric.setupActivity(HomeActivity.class);
		TestUi.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog()
				.findViewById(R.id.tv_message) != null && "检测到新版本,是否下载更新?".contentEquals(
				((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText()));
		// The test treats btn_ca_cancel as the button that accepts the update, since a download
		// must be queued right after it.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_cancel).performClick();
		DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor queued = downloads.query(new DownloadManager.Query());
		assertTrue(queued.moveToFirst());
		assertEquals("https://api.service.example/mobile-app/download/app.apk",
				queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
		// The completion broadcast carries the queued download's id, so the app's receiver can
		// match it.
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID,
				queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID))));
		shadowOf(Looper.getMainLooper()).idle();
		// After completion, no receiver for ACTION_DOWNLOAD_COMPLETE may stay registered.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
	}
}
