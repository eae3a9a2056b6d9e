/*
 * Builds explicit intents for a screen class, adding extras when given, and either starts them
 * plainly or for a result. Both plain starters go through startActivityWithFlags with no extra
 * flags.
 */
package com.brarator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens with their extras, and converts sizes.
 */
public class ActivityUtils {

	public static void startActivity(Context context, Class<?> screen) {
		startActivityWithFlags(context, screen, null, 0);
	}

	public static void startActivity(Context context, Class<?> screen, Bundle extras) {
		startActivityWithFlags(context, screen, extras, 0);
	}

	public static void startActivityWithFlags(Context context, Class<?> screen, Bundle extras, int flags) {
		Intent intent = new Intent(context, screen);
		if (extras != null) {
			intent.putExtras(extras);
		}
		// A context that is not an Activity, such as the application context, has no task to start
		// into. Android refuses such a start unless FLAG_ACTIVITY_NEW_TASK is set, so it is added
		// here.
		if (!(context instanceof Activity)) {
			flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
		}
		intent.addFlags(flags);
		context.startActivity(intent);
	}

	public static void startActivityForResult(Activity activity, Class<?> screen, int requestCode) {
		startActivityForResult(activity, screen, null, requestCode);
	}

	public static void startActivityForResult(Activity activity, Class<?> screen, Bundle extras, int requestCode) {
		Intent intent = new Intent(activity, screen);
		if (extras != null) {
			intent.putExtras(extras);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 3dp at density 1.5
		// is 4.5, plus 0.5 gives 5.0, which becomes 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
