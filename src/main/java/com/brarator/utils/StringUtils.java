package com.brarator.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number and text helpers for what the server sends as strings.
 */
public class StringUtils {
	/**
	 * An optional minus, digits, then an optional fraction. A leading "+" or a bare ".5" does not
	 * match as written.
	 */
	private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

	/** The whole number in the text; 0 for empty or bad text. */
	public static Integer toInteger(String text) {
		try {
			// Surrounding spaces are allowed. Null, bad text and values outside the int range all
			// give 0.
			return Integer.valueOf(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** "8" becomes "08". */
	public static String padTwoDigits(String text) {
		// Text that is not a number gives "00". Negative numbers keep their sign, so "-5" stays
		// "-5".
		return String.format(Locale.US, "%02d", toInteger(text));
	}

	/** Two coordinates that are the same point. */
	public static boolean isSameValue(double a, double b) {
		// Values closer than 1e-6 count as the same point.
		return Math.abs(a - b) < 1e-6;
	}

	/** A bank account shown by its last four digits only. */
	public static String maskLastFour(String account) {
		if (TextUtils.isEmpty(account)) {
			return "";
		}
		// An account shorter than four characters is shown whole after the mask.
		return "**** **** **** " + account.substring(Math.max(0, account.length() - 4));
	}

	/** An account that is no bank card: the first three and the last four characters. */
	public static String maskAccount(String account) {
		// Seven characters or fewer are shown unmasked. For example, "13812345678" becomes
		// "138****5678".
		if (account == null || account.length() <= 7) {
			return account == null ? "" : account;
		}
		return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
	}

	/** "1.5" with 2 places becomes "1.50"; text that is no number stays as it is. */
	public static String formatDecimal(String number, int places) {
		try {
			// Locale.US keeps "." as the decimal separator. A null number throws inside the try
			// and comes back as null.
			return String.format(Locale.US, "%." + places + "f", Double.parseDouble(number.trim()));
		} catch (RuntimeException e) {
			return number;
		}
	}

	public static String formatPrice(String price) {
		return formatDecimal(price, 2);
	}

	/** "0.25" becomes "25%". */
	public static String toPercent(String fraction) {
		try {
			// Rounds to the nearest whole percent: "0.125" gives "13%". Bad or null text gives
			// "0%".
			return Math.round(Double.parseDouble(fraction.trim()) * 100) + "%";
		} catch (RuntimeException e) {
			return "0%";
		}
	}

	/** The first number in the text; 0 when there is none. */
	public static float matchFloat(String text) {
		Matcher matcher = NUMBER.matcher(text == null ? "" : text);
		// The sign is kept. For example, "-2.5km" gives -2.5, and null gives 0.
		return matcher.find() ? Float.parseFloat(matcher.group()) : 0f;
	}
}
