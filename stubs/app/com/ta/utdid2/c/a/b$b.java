package com.ta.utdid2.c.a;

/**
 * Stand-in for a stray outside SDK file's siblings (not served by any registry): a listener of the store's changes.
 */
interface b$b {
}
