package com.a.a.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the obfuscated async HTTP client's request parameters: text fields, and files that
 * make the request multipart.
 */
public class x {
	final Map<String, String> texts = new LinkedHashMap<String, String>();
	final Map<String, File> files = new LinkedHashMap<String, File>();

	public void a(String key, String value) {
		if (key != null && value != null) {
			texts.put(key, value);
		}
	}

	public void a(String key, File file) throws FileNotFoundException {
		if (file == null || !file.exists()) {
			throw new FileNotFoundException(String.valueOf(file));
		}
		if (key != null) {
			files.put(key, file);
		}
	}
}
