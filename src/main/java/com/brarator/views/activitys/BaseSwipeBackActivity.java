package com.brarator.views.activitys;

import android.os.Bundle;
import android.view.View;

import cn.hana.app.R;

import com.brarator.views.callbacks2.SwipeBackHelper;

/**
 * A screen that the user can close by dragging it away from the left edge.
 */
public abstract class BaseSwipeBackActivity extends BaseActivity {
	private SwipeBackHelper swipeBackHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The helper must exist before super.onCreate. That call sets the layout and runs
		// initTitleBar, both of which go through findViewById below.
		swipeBackHelper = new SwipeBackHelper(this);
		swipeBackHelper.initSwipeBack();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The swipe layout is bound only after onCreate has set the content.
		swipeBackHelper.bindSwipeBack();
	}

	@Override
	public View findViewById(int id) {
		View view = super.findViewById(id);
		// A view not in the content is looked up in the swipe layout. Before the helper exists,
		// only the content is searched.
		return view == null && swipeBackHelper != null ? swipeBackHelper.findViewById(id) : view;
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		View back = findViewById(R.id.btn_back);
		if (back != null) {
			// This replaces the back listener that BaseActivity set.
			back.setOnClickListener(new SwipeBackClickListener(this));
		}
	}

	/** Whether the page can be dragged away. */
	public void setSubmitEnabled(boolean enabled) {
		swipeBackHelper.getSwipeBackLayout().setEnabled(enabled);
	}

	/** The title bar's back button: the page slides away and closes. */
	public void onBackClick() {
		swipeBackHelper.getSwipeBackLayout().scrollToFinish();
	}
}
