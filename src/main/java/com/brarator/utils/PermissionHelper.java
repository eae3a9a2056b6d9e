package com.brarator.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brarator.views.callback.PermissionResultCallback;

/**
 * Asks for the permissions that the manifest declares. At the SDK level the app targets they are
 * granted when it is installed, so each is reported as permitted.
 */
public class PermissionHelper {

	/**
	 * Every declared permission is reported as permitted, and the user is never asked.
	 */
	public void requestPermissions(Activity activity, PermissionResultCallback callback) {
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
					PackageManager.GET_PERMISSIONS);
			// requestedPermissions is null when the manifest declares none. The callback is then
			// never called.
			if (info.requestedPermissions != null) {
				for (String permission : info.requestedPermissions) {
					callback.onPermit(permission);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package should always be found; if it isn't, the error is only logged.
			LogUtils.error(e);
		}
	}
}
