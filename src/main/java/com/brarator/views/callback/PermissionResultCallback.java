package com.brarator.views.callback;

/**
 * Told of each permission that the user has granted.
 */
public interface PermissionResultCallback {
	/**
	 * Receives the name of one granted permission per call.
	 */
	void onPermit(String permission);
}
