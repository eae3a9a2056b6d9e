package com.brarator.utils;

import android.util.Log;

/**
 * Log lines of the app, under one tag; nothing is logged unless Config.DEBUG is on or it is an
 * error.
 */
public class LogUtils {
	private static final String TAG = "hana";

	public static void log(String msg) {
		d(msg);
	}

	public static void d(String msg) {
		if (Config.DEBUG) {
			// String.valueOf turns a null message into the text "null".
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void i(String msg) {
		if (Config.DEBUG) {
			Log.i(TAG, String.valueOf(msg));
		}
	}

	public static void info(String msg) {
		i(msg);
	}

	/**
	 * Warnings and errors are logged even when Config.DEBUG is off.
	 */
	public static void w(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}

	public static void error(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void error(Throwable e) {
		// Passing the throwable as well keeps its stack trace in the log.
		Log.e(TAG, String.valueOf(e), e);
	}
}
