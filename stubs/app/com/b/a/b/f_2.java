package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the obfuscated image loader's display options builder; hands on to Universal Image
 * Loader.
 */
public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public f_2 a(int loadingImage) {
		builder.showImageOnLoading(loadingImage);
		return this;
	}

	public f_2 b(int emptyImage) {
		builder.showImageForEmptyUri(emptyImage).showImageOnFail(emptyImage);
		return this;
	}

	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public f_2 b(boolean cacheOnDisk) {
		builder.cacheOnDisk(cacheOnDisk);
		return this;
	}

	public d_2 a() {
		return new d_2(builder.build());
	}
}
