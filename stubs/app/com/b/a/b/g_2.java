package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the obfuscated image loader; hands on to Universal Image Loader's.
 */
public class g_2 {
	private static final g_2 INSTANCE = new g_2();

	public static g_2 a() {
		return INSTANCE;
	}

	public void a(h configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}

	public void a(String uri, ImageView imageView) {
		ImageLoader.getInstance().displayImage(uri, imageView);
	}
}
