/*
 * Common setup and helpers for the app's screens. onCreate sets the subclass's layout, records the
 * screen size and registers on the default EventBus. It then calls initTitleBar, initViews and
 * initData in that order, so subclasses find their views in initViews and can use them in
 * initData. One ProgressDialog is reused for loading messages; onDestroy dismisses it and drops
 * the bus registration.
 */
package com.brarator.views.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.ExitEvent;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks2.Toaster;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Base of every screen: sets the layout, the title bar, then the views and the data; a loading
 * dialog for requests; closes itself on ExitEvent.
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView {

	/**
	 * Display size in pixels, taken once in onCreate; LocalImageAdapter sizes its cells from
	 * screenWidth.
	 */
	protected int screenWidth;
	protected int screenHeight;

	private ProgressDialog loadingDialog;

	public abstract int getLayoutId();

	public String getTitleText() {
		return "";
	}

	protected boolean isBackEnabled() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because initTitleBar and the subclass hooks below look up
		// views in it.
		setContentView(getLayoutId());
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// The screen registers before the hooks run and unregisters in onDestroy, so any ExitEvent
		// posted in between finishes this screen.
		EventBus.getDefault().register(this);
		initTitleBar();
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Dismisses a dialog that is still showing while the window still exists, before super
		// tears the activity down.
		hideLoading();
		super.onDestroy();
	}

	protected void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.tv_title);
		// The title and the back button are both optional; a layout that lacks either one skips
		// that part.
		if (title != null) {
			title.setText(getTitleText());
		}
		View back = findViewById(R.id.btn_back);
		if (back != null) {
			back.setOnClickListener(new BaseBackClickListener(this));
			back.setVisibility(isBackEnabled() ? View.VISIBLE : View.GONE);
		}
	}

	protected void initViews() {
	}

	protected void initData() {
	}

	@Subscribe
	public void onEventFinish(ExitEvent event) {
		finish();
	}

	public BaseActivity getActivity() {
		return this;
	}

	@Override
	public BaseActivity getActivity2() {
		return this;
	}

	public View findView(int id) {
		return findViewById(id);
	}

	public View findChildView(View parent, int id) {
		return parent.findViewById(id);
	}

	@Override
	public String getStringRes(int resId) {
		return getString(resId);
	}

	public String getExtraString(String key) {
		return getIntent().getStringExtra(key);
	}

	@Override
	public void showError(String message) {
		// Null or empty messages are dropped here, unlike in showToast.
		if (!TextUtils.isEmpty(message)) {
			Toaster.showToast(this, message);
		}
	}

	@Override
	public void showToast(String message) {
		Toaster.showToast(this, message);
	}

	@Override
	public void showMessage(String message) {
		// No dialog is opened on a screen that is already closing.
		if (isFinishing()) {
			return;
		}
		// A dialog already on screen only gets its text replaced, so repeated calls don't stack
		// dialogs.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.setMessage(message);
			return;
		}
		loadingDialog = new ProgressDialog(this);
		// Touches outside the dialog don't close it; hideLoading does.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setMessage(message);
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void hideKeyboard() {
		View focus = getCurrentFocus();
		// Without a focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public void finishDelayed(int millis) {
		new BaseFinishHandler(this).sendEmptyMessageDelayed(0, millis);
	}

	public void closePage() {
		finish();
	}
}
