package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the payment service's SDK, which can't be had here. Nothing is paid: pay() answers
 * in the service's result format with status 6001 (left without paying), unless a test's own call
 * to answerWith has set another status. When it answers paid (9000), it first sends the order's
 * notify_url the notice that the order is paid, as the service does to the merchant's server.
 */
public class PayTask {
	private static String status = "6001";

	public PayTask(Activity activity) {
	}

	/** For tests only: the status that the next payments answer with. */
	public static void answerWith(String resultStatus) {
		status = resultStatus;
	}

	/**
	 * Answers at once with no payment screen, while the SDK's pay blocks until the user is done.
	 */
	public String pay(String orderInfo) {
		if ("9000".equals(status)) {
			notifyPaid(orderInfo);
		}
		return "resultStatus={" + status + "};memo={};result={" + orderInfo + "}";
	}

	private static void notifyPaid(String orderInfo) {
		Matcher notifyUrl = Pattern.compile("notify_url=\"([^\"]*)\"").matcher(orderInfo);
		Matcher orderId = Pattern.compile("out_trade_no=\"([^\"]*)\"").matcher(orderInfo);
		if (!notifyUrl.find() || !orderId.find()) {
			return;
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl.group(1)).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(("out_trade_no=" + orderId.group(1) + "&trade_status=TRADE_SUCCESS")
					.getBytes("UTF-8"));
			connection.getInputStream().close();
		} catch (IOException e) {
			// The merchant's server did not hear the notice; the order stays unpaid there.
		}
	}
}
