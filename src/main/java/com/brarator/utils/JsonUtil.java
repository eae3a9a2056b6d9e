package com.brarator.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps JSON text to beans by their field names; unknown keys are passed over, and empty text gives
 * null or an empty list.
 */
public class JsonUtil {
	private static final Gson GSON = new Gson();

	/**
	 * Null or empty text gives null. Otherwise Gson fills the fields that match keys.
	 */
	public static Object parseObject(String json, Class<?> type) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		return GSON.fromJson(json, type);
	}

	public static List<Object> parseList(String json, Class<?> type) {
		List<Object> list = new ArrayList<Object>();
		if (TextUtils.isEmpty(json)) {
			return list;
		}
		// The top level must be a JSON array, or getAsJsonArray throws. Each element is mapped on
		// its own.
		JsonArray array = JsonParser.parseString(json).getAsJsonArray();
		for (JsonElement element : array) {
			list.add(GSON.fromJson(element, type));
		}
		return list;
	}
}
