package com.a.a.a;

import com.network.http.callback.ResponseHandler;

import org.apache.http.Header;

/**
 * Stand-in for the obfuscated library's text response handler: the client's hooks under their
 * readable names hand on to the short names, e() at the start, f() at the finish and the two
 * a(...) for the answer, so that a subclass may override either name.
 */
public abstract class ae extends ResponseHandler {

	public void e() {
	}

	public void f() {
	}

	public abstract void a(int statusCode, Header[] headers, String responseString);

	public abstract void a(int statusCode, Header[] headers, String responseString, Throwable throwable);

	@Override
	public void onStart() {
		e();
	}

	@Override
	public void onFinish() {
		f();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		a(statusCode, headers, responseString);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		a(statusCode, headers, responseString, throwable);
	}
}
