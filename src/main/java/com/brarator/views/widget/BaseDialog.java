/*
 * Common dialog base. The constructor drops the title bar, keeps the context and window, and reads
 * the screen size in pixels once; setWidthWithGravity resizes and places the window.
 */
package com.brarator.views.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: no title, the context it was made with, its window and the screen
 * size.
 */
public class BaseDialog extends Dialog {
	protected Context context;
	protected Window window;
	protected int screenWidth;
	protected int screenHeight;

	public BaseDialog(Context context) {
		// Theme 0 means the platform's default dialog theme.
		this(context, 0);
	}

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// Must come before setContentView, which subclasses call after this constructor returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		window = getWindow();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}

	public void setWidthWithGravity(int width, int gravity) {
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = width;
		params.gravity = gravity;
		window.setAttributes(params);
	}
}
