package com.b.a.b.a;

/**
 * Stand-in for the obfuscated image loader's task order; named as Universal Image Loader's.
 */
public enum h {
	FIFO, LIFO
}
