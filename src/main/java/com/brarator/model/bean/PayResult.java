package com.brarator.model.bean;

/**
 * The payment service's answer, "resultStatus={9000};memo={...};result={...}": 9000 paid, 8000
 * being confirmed, 6001 left by the user, anything else failed.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String raw) {
		// A field missing from raw stays null.
		for (String part : raw.split(";")) {
			if (part.startsWith("resultStatus=")) {
				resultStatus = value(part);
			} else if (part.startsWith("result=")) {
				result = value(part);
			}
		}
	}

	private static String value(String part) {
		// Text between the first '{' and the last '}', for example "resultStatus={9000}" gives
		// "9000".
		return part.substring(part.indexOf('{') + 1, part.lastIndexOf('}'));
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
