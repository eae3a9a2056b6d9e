/*
 * Shows a load status made of a message and a progress spinner inside one content area. initView
 * inflates the layout into this view and caches the three children. Each show method makes the
 * content visible and sets the message, and the spinner stays visible only while loading.
 * hideContent collapses the whole area.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.hana.app.R;

public class LoadMoreFooter extends LinearLayout {

	private View contentView;
	private TextView messageText;
	private ProgressBar progressBar;

	public LoadMoreFooter(Context context) {
		super(context);
		initView(context);
	}

	public void showLoadFailed() {
		this.contentView.setVisibility(VISIBLE);
		this.messageText.setText(getContext().getString(
				R.string.pull_to_refresh_load_fail));
		this.progressBar.setVisibility(GONE);
	}

	/**
	 * This must run before any show or hide method, because those use the cached views. The
	 * constructor calls it.
	 */
	public void initView(Context context) {
		inflate(context, R.layout.pull_to_refresh_footer, this);
		messageText = (TextView) findViewById(R.id.pull_to_load_more_message);
		progressBar = (ProgressBar) findViewById(R.id.pull_to_load_more_bar);
		contentView = findViewById(R.id.pull_to_load_more_content);
	}

	public void showLoading() {
		this.contentView.setVisibility(VISIBLE);
		this.messageText.setText(getContext().getString(
				R.string.pull_to_refresh_loadding));
		this.progressBar.setVisibility(VISIBLE);
	}

	public void hideContent() {
		this.contentView.setVisibility(GONE);
	}

	public void showLoadAll() {
		this.contentView.setVisibility(VISIBLE);
		this.messageText.setText(getContext().getString(
				R.string.pull_to_refresh_load_all));
		this.progressBar.setVisibility(GONE);
	}

}
