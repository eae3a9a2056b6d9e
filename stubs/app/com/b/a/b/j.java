package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Stand-in for the obfuscated image loader's configuration builder; hands on to Universal Image
 * Loader.
 */
public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public j a(int threadPoolSize) {
		builder.threadPoolSize(threadPoolSize);
		return this;
	}

	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(FileNameGenerator generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	public j b(int memoryCachePercentage) {
		builder.memoryCacheSizePercentage(memoryCachePercentage);
		return this;
	}

	public j a(com.b.a.b.a.h order) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	public j a(d_2 options) {
		builder.defaultDisplayImageOptions(options.options);
		return this;
	}

	public h b() {
		return new h(builder.build());
	}
}
