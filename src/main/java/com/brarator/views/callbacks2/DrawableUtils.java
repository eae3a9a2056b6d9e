package com.brarator.views.callbacks2;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A drawable resource with its bounds set to its own size, ready for compound drawables.
 */
public class DrawableUtils {

	public static Drawable getDrawable(Context context, int resId) {
		Drawable drawable = context.getResources().getDrawable(resId);
		// setCompoundDrawables needs bounds already set; without them the drawable draws at zero
		// size.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return drawable;
	}
}
