package com.ta.utdid2.c.a;

import java.util.Map;

/**
 * Stand-in for a stray outside SDK file's siblings (not served by any registry): a preferences store.
 */
interface b {
	long a(String key);

	String a(String key, String defaultValue);

	boolean a();

	Map<String, ?> b();

	b$a c();
}
