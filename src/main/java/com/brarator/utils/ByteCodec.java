package com.brarator.utils;

import com.brarator.crypto.BaseCoder;

/**
 * The text form of the bytes that travel to and from the server: the same Base64 as BaseCoder.
 */
public class ByteCodec extends BaseCoder {

	/**
	 * Gives the same Base64 text as BaseCoder.encodeToString for the same bytes.
	 */
	public static String encode(byte[] data) {
		return encodeToString(data);
	}
}
