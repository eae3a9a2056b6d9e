package com.brarator.crypto;

import android.util.Base64;

/**
 * Base64 text for the byte arrays that the RSA helpers read and write.
 */
public class BaseCoder {

	// Base64解码
	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}

	// Base64编码
	public static String encodeToString(byte[] data) {
		// NO_WRAP gives the text as one line, with no line breaks inserted.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
