package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the push service's SDK, which can't be had here. It delivers nothing by itself: a
 * push reaches the app as a broadcast with these actions and extras, as a test or the start sends
 * it. Setting an alias keeps it and answers 0 through the callback on the main thread.
 */
public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.hana.push.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.hana.push.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.hana.push.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.hana.push.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.hana.push.RICHPUSH_CALLBACK";
	public static final String ACTION_CONNECTION_CHANGE = "cn.hana.push.CONNECTION_CHANGE";
	public static final String EXTRA_REGISTRATION_ID = "push.REGISTRATION_ID";
	public static final String EXTRA_TITLE = "push.TITLE";
	public static final String EXTRA_MESSAGE = "push.MESSAGE";
	public static final String EXTRA_EXTRA = "push.EXTRA";
	public static final String EXTRA_MSG_ID = "push.MSG_ID";
	public static final String EXTRA_NOTIFICATION_ID = "push.NOTIFICATION_ID";
	public static final String EXTRA_CONNECTION_CHANGE = "push.CONNECTION_CHANGE";

	private static String alias;

	public static void setDebugMode(boolean debug) {
	}

	/**
	 * init does nothing in this stub, while the SDK's init starts its push service.
	 */
	public static void init(Context context) {
	}

	public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
		alias = newAlias;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.gotResult(0, newAlias, null);
			}
		});
	}

	public static String getAlias() {
		return alias;
	}
}
