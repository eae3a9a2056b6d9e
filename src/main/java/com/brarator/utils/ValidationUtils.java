package com.brarator.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.hana.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks of what the user types: each get...Error gives the message to show, or null when the
 * value is valid.
 */
public class ValidationUtils {
	/**
	 * The lookarounds stop 4 to 6 digits being cut out of a longer run. An 11-digit phone number
	 * therefore yields no code.
	 */
	private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

	public static String getMobileError(Context context, String mobile) {
		if (TextUtils.isEmpty(mobile)) {
			return "请输入手机号";
		}
		// Exactly 11 digits, and the first must be 1.
		return mobile.matches("1\\d{10}") ? null : "请输入正确的手机号";
	}

	public static String getPasswordError(Context context, String password) {
		if (TextUtils.isEmpty(password)) {
			return "请输入密码";
		}
		// Only the length is checked: six characters or more.
		return password.length() >= 6 ? null : "密码长度不能少于6位";
	}

	public static String getPlateError(Context context, String plate) {
		// One CJK character, one uppercase letter, then 5 or 6 uppercase letters or digits.
		// Lowercase input fails, and null gives the hint.
		if (plate != null && plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
			return null;
		}
		return context.getString(R.string.hint_license);
	}

	public static String getCodeError(Context context, String code) {
		if (code != null && code.matches("\\d{4,6}")) {
			return null;
		}
		return context.getString(R.string.hint_code);
	}

	public static boolean isValidBankCard(String cardNo) {
		// Only the digit count, 15 to 19, is checked.
		return cardNo != null && cardNo.matches("\\d{15,19}");
	}

	/** The verification code in a text message, or null. */
	public static String extractVerificationCode(String smsBody) {
		Matcher matcher = CODE.matcher(smsBody == null ? "" : smsBody);
		return matcher.find() ? matcher.group() : null;
	}
}
