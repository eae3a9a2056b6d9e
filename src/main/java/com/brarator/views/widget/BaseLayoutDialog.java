/*
 * Turns a layout resource into the dialog's content. The constructor inflates the subclass layout,
 * lets the subclass wire its views through initViews, installs the view and then widens the window
 * using the inherited context, window and screenWidth.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brarator.utils.ActivityUtils;

public abstract class BaseLayoutDialog extends BaseDialog {

	protected View contentView;
	

	public BaseLayoutDialog(Context context) {
		super(context);
		// getLayoutResId and initViews run here, inside the superclass constructor, so subclass
		// field initialisers and constructor bodies have not run yet.
		setupDialog();
	}

	abstract protected int getLayoutResId();
	
	protected void setupDialog() {
		setCanceledOnTouchOutside(false);
		contentView = LayoutInflater.from(context).inflate(getLayoutResId(), null);
		initViews();
		setContentView(contentView);
		adjustWidth();
	}
	
	protected void adjustWidth() {
		window.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams wl = window.getAttributes();
		// The window is 50dp narrower than the screen, which leaves 25dp on each side.
		wl.width = screenWidth - ActivityUtils.dp2px(context, 50.0F);
		window.setAttributes(wl);
	}
	
	abstract protected void initViews();
	
	
}
