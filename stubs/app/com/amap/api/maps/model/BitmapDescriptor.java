package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: a marker's picture, from a view or a drawable resource.
 */
public class BitmapDescriptor {
	private final int resourceId;
	private Bitmap bitmap;

	BitmapDescriptor(Bitmap bitmap, int resourceId) {
		this.bitmap = bitmap;
		this.resourceId = resourceId;
	}

	public Bitmap getBitmap(Context context) {
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
		}
		return bitmap;
	}
}
