package com.brarator.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brarator.api.ApiClient;
import com.brarator.model.UserModel;
import com.brarator.model.bean.CarPark;
import com.brarator.model.bean.User;
import com.brarator.utils.ImageLoader;
import com.brarator.utils.JsonUtil;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.SplashActivity;

import com.loopj.android.http.AsyncHttpClient;

import cn.hana.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** What the tests do to the screens: wait for answers on the main looper, read the toast. */
public final class TestUi {
	/** Requests that the app's HTTP client has taken and not yet answered. */
	private static final AtomicInteger REQUESTS = new AtomicInteger();
	/** Screens whose code countdown ticks on the main looper until their window goes. */
	private static final List<Activity> COUNTING_DOWN = new ArrayList<>();
	/** The client's own pool, which keeps any request sent before this class was first used. */
	private static final ThreadPoolExecutor FIRST_POOL;

	static {
		// Swaps the client's pool for a counting one, so settle can wait for every request sent
		// through it. Requests already in the old pool are watched through FIRST_POOL.
		try {
			Field field = ApiClient.class.getDeclaredField("sharedClient");
			field.setAccessible(true);
			AsyncHttpClient client = (AsyncHttpClient) field.get(null);
			FIRST_POOL = (ThreadPoolExecutor) client.getThreadPool();
			// A core size of 0 with a SynchronousQueue gives each request a thread at once. No
			// request waits unseen in a queue.
			client.setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
				@Override
				public void execute(Runnable request) {
					// Counted before it is handed on, so a request never looks finished before it
					// starts.
					REQUESTS.incrementAndGet();
					super.execute(request);
				}

				@Override
				protected void afterExecute(Runnable request, Throwable error) {
					// Runs whether or not the request threw, so the count comes back to 0.
					REQUESTS.decrementAndGet();
				}
			});
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private TestUi() {
	}

	/** Runs the main looper, its clock going on, until the condition holds: answers arrive on it. */
	public static void until(Callable<Boolean> condition) throws Exception {
		// A 15-second limit on waiting, in wall-clock time.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			// idleFor moves the looper's clock on, so delayed posts run. The sleep gives the HTTP
			// threads, which use real time, a chance to answer.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		// A last idle runs whatever the answer posted once the condition held.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The markers the user sees once the map is zoomed out to show some two kilometres round its centre. */
	public static List<Marker> markersZoomedOut(MapView view) {
		// Always zoom 13, so the markers counted don't depend on the zoom the screen left.
		view.getMap().moveCamera(CameraUpdateFactory.zoomTo(13));
		return view.getMap().getMapScreenMarkers();
	}

	/** The name of the car park a marker stands for; null for a place found by the map's search. */
	public static String parkName(Marker marker) {
		return marker.getObject() == null ? null : ((CarPark) marker.getObject()).getParkName();
	}

	/** The names of the car parks seen once the map is zoomed out. */
	public static List<String> parksZoomedOut(MapView view) {
		List<String> parks = new ArrayList<>();
		for (Marker marker : markersZoomedOut(view)) {
			parks.add(parkName(marker));
		}
		return parks;
	}

	/** From the launcher, past its notice, to the home screen that it opens. */
	public static HomeActivity homeFromLauncher() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// The launcher goes on only after its notice is confirmed.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ca_confirm).performClick();
		// The launcher opens the home screen after a delay that fits in these two seconds of
		// looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Built from the launcher's own intent, so its extras reach the home screen.
		return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	/**
	 * Lets every request still on its way deliver its answer, and every local image still loading
	 * show, so that none outlives its test; images still coming from the server are cancelled, and
	 * the windows whose code countdown runs are closed, which stops it.
	 */
	public static void settle() throws Exception {
		// A window already gone is skipped.
		for (Activity activity : COUNTING_DOWN) {
			View window = activity.getWindow().getDecorView();
			if (window.isAttachedToWindow()) {
				activity.getWindowManager().removeViewImmediate(window);
			}
		}
		COUNTING_DOWN.clear();
		Field field = ImageLoader.class.getDeclaredField("pool");
		field.setAccessible(true);
		ThreadPoolExecutor images = (ThreadPoolExecutor) field.get(ImageLoader.getInstance());
		// The image pool's queue is checked too. A queued image isn't active yet, and
		// getActiveCount alone would miss it.
		until(() -> REQUESTS.get() == 0 && FIRST_POOL.getActiveCount() == 0 && images.getActiveCount() == 0
				&& images.getQueue().isEmpty());
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();
	}

	/** The text of the last toast: the app's toasts carry their own TextView. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// Null when no toast has been shown.
		return toast == null ? null : ((TextView) toast.getView()).getText().toString();
	}

	/** Logs the user of this phone in as the app does once the server says yes. */
	public static User signIn(StandInServer server, String mobile) {
		User user = (User) JsonUtil.parseObject(server.user(mobile).toString(), User.class);
		new UserModel(RuntimeEnvironment.getApplication()).saveUser(user);
		return user;
	}

	/** Types the text into the view of this id. */
	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Sends a verification code through the screen's SendCodeLayout and types it in. */
	public static void sendCode(Activity activity, StandInServer server, String mobile) throws Exception {
		activity.findViewById(R.id.btn_send).performClick();
		// Added before waiting, so settle still closes the window if the wait times out.
		COUNTING_DOWN.add(activity);
		until(() -> server.codeFor(mobile) != null);
		type(activity, R.id.ev_verycode, server.codeFor(mobile));
	}

	/** Image files in a folder of the device, listed by its media store. */
	public static List<String> imagesOnDevice(String... names) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/park");
		dir.mkdirs();
		List<String> paths = new ArrayList<>();
		// Columns named as the media store names them, the file path first.
		MatrixCursor rows = new MatrixCursor(new String[] { "_data", "_display_name", "mime_type", "_size", "date_modified" });
		for (String name : names) {
			File file = new File(dir, name);
			try (FileOutputStream out = new FileOutputStream(file)) {
				// An 8x8 PNG, so each file is an image that can be decoded.
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			paths.add(file.getPath());
			rows.addRow(new Object[] { file.getPath(), name, "image/png", file.length(), file.lastModified() });
		}
		// Every media store query, whatever its uri or selection, gets these rows.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
			public boolean onCreate() {
				return true;
			}

			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				// The same cursor is returned every time. It is rewound so a second query doesn't
				// start past the last row.
				rows.moveToPosition(-1);
				return rows;
			}

			public String getType(Uri uri) {
				return null;
			}

			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			public int delete(Uri uri, String selection, String[] args) {
				return 0;
			}

			public int update(Uri uri, ContentValues values, String selection, String[] args) {
				return 0;
			}
		});
		return paths;
	}
}
