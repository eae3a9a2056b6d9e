package com.ta.utdid2.c.a;

import java.io.File;

/**
 * Stand-in for a stray outside SDK file's siblings (not served by any registry): the store's files.
 */
class d {
	static File b(File file) {
		return new File(file.getPath() + ".bak");
	}
}
