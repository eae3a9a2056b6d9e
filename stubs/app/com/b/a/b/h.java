package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the obfuscated image loader's configuration; holds Universal Image Loader's.
 */
public class h {
	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
