/*
 * Routes app start. When there is no network, initData posts message 0 to a SplashHandler;
 * otherwise it shows the permission explanation dialog with a SplashPermissionCallback. Each
 * granted permission reported to onPermit schedules message 1 a second later, and enterMain opens
 * home and finishes this screen.
 */
package com.brarator.views.activitys;

import android.os.Handler;

import cn.hana.app.R;

import com.brarator.utils.NavigationHelper;
import com.brarator.utils.PermissionHelper;
import com.brarator.utils.SystemUtils;
import com.brarator.views.callback.PermissionResultCallback;
import com.brarator.views.callbacks2.DialogHelper;

/**
 * The launcher: without a network it offers the network settings; else it explains the
 * permissions, asks for them, and then enters the home screen.
 */
public class SplashActivity extends BaseActivity implements PermissionResultCallback {

	final PermissionHelper permissionHelper = new PermissionHelper();
	private final Handler handler = new SplashHandler(this);

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected boolean isBackEnabled() {
		return false;
	}

	@Override
	protected void initData() {
		super.initData();
		if (!SystemUtils.isNetworkConnected(this)) {
			handler.sendEmptyMessage(0);
			return;
		}
		DialogHelper.showInputDialog(this, getStringRes(R.string.permission_explain), "",
				new SplashPermissionCallback(this));
	}

	@Override
	public void onPermit(String permission) {
		// Dropping any pending message 1 first means grants close together, say at 0 and 300 ms,
		// yield a single message at 1300 ms.
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	void enterMain() {
		NavigationHelper.openHome(this);
		finish();
	}
}
