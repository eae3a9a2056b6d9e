package com.ta.utdid2.c.a;

/**
 * Stand-in for a stray outside SDK file's siblings (not served by any registry): the editor of one store.
 */
final class d$a$a implements b$a {
	d$a$a(d$a store) {
	}
}
