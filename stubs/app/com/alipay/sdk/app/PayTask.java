package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the payment service's SDK, which can't be had here. Nothing is paid: pay() answers
 * in the service's result format with status 6001 (left without paying), unless a test's own call
 * to answerWith has set another status.
 */
public class PayTask {
	private static String status = "6001";

	public PayTask(Activity activity) {
	}

	/** For tests only: the status that the next payments answer with. */
	public static void answerWith(String resultStatus) {
		status = resultStatus;
	}

	public String pay(String orderInfo) {
		return "resultStatus={" + status + "};memo={};result={" + orderInfo + "}";
	}
}
