/*
 * Loads local image files into ImageViews through one shared instance. A path already in the
 * memory cache is shown at once. Otherwise a worker from a fixed pool decodes a scaled-down
 * bitmap, caches it and posts it to the main thread. The view's tag holds the path it last asked
 * for, and a posted result is set only while the tag still matches, so a reused view never shows
 * an earlier request's image.
 */
package com.brarator.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads local image files into ImageViews: decoded scaled down on worker threads, kept in a memory
 * cache, and shown only if the view still asks for the same file.
 */
public class ImageLoader {
	private static final int MAX_SIDE = 480;
	/**
	 * The first getInstance call fixes the thread count and order, and arguments given to later
	 * calls are ignored.
	 */
	private static ImageLoader instance;

	/**
	 * The cache is bounded by an eighth of the maximum heap, counted in bytes through sizeOf, so
	 * large bitmaps push out more entries.
	 */
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private final Handler main = new Handler(Looper.getMainLooper());
	private final ThreadPoolExecutor pool;

	private ImageLoader(int threads, final TaskOrder order) {
		BlockingDeque<Runnable> queue = new LinkedBlockingDeque<Runnable>() {
			@Override
			public boolean offer(Runnable task) {
				// The executor queues tasks through offer. Under LIFO, offerFirst puts the newest
				// request at the head, so the latest images asked for are decoded first.
				return order == TaskOrder.LIFO ? offerFirst(task) : offerLast(task);
			}
		};
		// Core and maximum sizes are equal, and the deque is unbounded with an offer that always
		// succeeds, so the pool stays at this many threads and execute does not reject tasks.
		pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, queue);
	}

	public static ImageLoader getInstance() {
		return getInstance(3, TaskOrder.LIFO);
	}

	public static synchronized ImageLoader getInstance(int threads, TaskOrder order) {
		if (instance == null) {
			instance = new ImageLoader(threads, order);
		}
		return instance;
	}

	public void displayImage(final String path, final ImageView imageView) {
		imageView.setTag(path);
		Bitmap cached = path == null ? null : cache.get(path);
		// A null path clears the view without starting any work.
		if (cached != null || path == null) {
			imageView.setImageBitmap(cached);
			return;
		}
		pool.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = decode(path);
				// A failed decode is not cached, so a later call tries the file again, while the
				// view still receives the null bitmap.
				if (bitmap != null) {
					cache.put(path, bitmap);
				}
				main.post(new Runnable() {
					public void run() {
						if (path.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private static Bitmap decode(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// The sample doubles until the longer side divided by it is at most 480. For a 2000x1500
		// image, 2000/4 is 500, which is still above 480, so the sample ends at 8 (250).
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
