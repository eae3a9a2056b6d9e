package com.ta.utdid2.c.a;

/**
 * Stand-in for a stray outside SDK file's siblings (not served by any registry): the store's editor.
 */
interface b$a {
}
