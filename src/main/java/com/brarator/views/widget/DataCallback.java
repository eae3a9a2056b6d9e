package com.brarator.views.widget;

/**
 * Who sends a verification code for SendCodeLayout: hasMore() checks that it may be sent,
 * refresh() sends it, and the countdown starts once it is sent or ends when it failed.
 */
public interface DataCallback {
	boolean hasMore();

	void refresh();

	void onCountdownStart();

	void onCountdownEnd();
}
