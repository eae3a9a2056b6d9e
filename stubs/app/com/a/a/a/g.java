package com.a.a.a;

import org.apache.http.Header;

/**
 * Stand-in for the obfuscated async HTTP client's response handler type (an outside library that
 * no registry serves). The client calls these hooks on the main thread: onStart before the
 * request, then onSuccess or onFailure with the answer as text, then onFinish; d() when the
 * request is not sent at all.
 */
public abstract class g {

	public void d() {
	}

	public void onStart() {
	}

	public void onFinish() {
	}

	public void onSuccess(int statusCode, Header[] headers, String responseString) {
	}

	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
	}
}
