/*
 * Turns Chinese text into toneless pinyin with pinyin4j, using one shared output format that is
 * set once in the private constructor.
 */
package com.brarator.utils;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * The pinyin of Chinese text, without tones: each character's first reading, and other characters
 * as they are.
 */
public class PinyinHelper {
	private static final PinyinHelper INSTANCE = new PinyinHelper();
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private PinyinHelper() {
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static PinyinHelper getInstance() {
		return INSTANCE;
	}

	public String toPinyin(String text) {
		StringBuilder pinyin = new StringBuilder();
		// Each char is looked up on its own, and only the first reading of a character with
		// several readings is kept.
		for (char c : text.toCharArray()) {
			String[] readings = null;
			try {
				readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				LogUtils.error(e);
			}
			// A character with no reading, such as a digit or Latin letter, gives null and is
			// appended unchanged, and so is a character whose lookup threw.
			pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
		}
		return pinyin.toString();
	}
}
