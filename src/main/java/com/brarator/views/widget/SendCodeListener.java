package com.brarator.views.widget;

/**
 * Who sends a verification code for SendCodeLayout: canSend() checks that it may be sent,
 * sendCode() sends it, and the countdown starts once it is sent or ends when it failed.
 */
public interface SendCodeListener {
	boolean canSend();

	void sendCode();

	void onCountdownStart();

	void onCountdownEnd();
}
