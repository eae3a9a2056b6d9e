/*
 * Login screen that sends the typed mobile number and password to a LoginPresenter and reacts to
 * the outcome. initData creates the presenters and pre-fills the mobile field from
 * UserProfilePresenter.getToken. A posted LoginEvent starts loadArrears with this activity as
 * callback: loaded arrears open the arrears hint, onRefreshed opens home with a fade, and onFailed
 * shows an input dialog whose buttons do nothing. The title bar hides back and turns its right
 * button into a registration link.
 */
package com.brarator.views.activitys;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import cn.hana.app.R;

import com.brarator.event.LoginEvent;
import com.brarator.model.bean.ArrearsList;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.presenter.LoginPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.LogUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.callbacks.ArrearsCallback;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.InputActionCallback;

import de.greenrobot.event.Subscribe;

public class LoginActivity extends BaseSwipeBackActivity implements
		ArrearsCallback {

	private LoginPresenter loginHelper;
	UserProfilePresenter loginPrefs;
	private EditText mobileEdit, passwordEdit;

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected void initViews() {
		super.initViews();
		mobileEdit = (EditText) findViewById(R.id.edt_mobile);
		passwordEdit = (EditText) findViewById(R.id.edt_password);
		// The screen starts with submit disabled.
		setSubmitEnabled(false);
	}

	@Override
	protected void initData() {
		super.initData();
		loginHelper = new LoginPresenter(this);

		loginPrefs = new UserProfilePresenter(this);

		String mbl = loginPrefs.getToken();
		// Pre-fills the stored value and puts the cursor after its last character.
		if (!TextUtils.isEmpty(mbl)) {
			mobileEdit.setText(mbl);
			mobileEdit.setSelection(mbl.length());
		}
	}

	public void onClickForget(View view) {
		hideKeyboard();
		ActivityUtils.startActivity(this, ForgetPwdActivity.class);
	}

	public void onClickReg(View view) {
		ActivityUtils.startActivity(this, RegActivity.class);
	}

	public void onClickSubmit(View view) {
		hideKeyboard();
		String mobile = mobileEdit.getText().toString();
		String pwd = passwordEdit.getText().toString();

		loginHelper.login(mobile, pwd);
	}

	@Override
	public String getTitleText() {
		return "";
	}

	/**
	 * Runs when a LoginEvent is posted on the event bus; loading arrears decides which of the
	 * callbacks below ends this screen.
	 */
	@Subscribe
	public void onEventLogin(LoginEvent loginEvent) {
		loginPrefs.loadArrears(this, this);
	}

	@Override
	public void onRefreshed() {
		finishWithFade();
	}

	@Override
	public void onArrearsLoaded(ArrearsList arrears) {
		NavigationHelper.openArrearsHint(this, arrears, true);
		finish();
	}

	/**
	 * Home is started before finish, and the fade transition is set after finish so it applies to
	 * leaving this screen.
	 */
	private void finishWithFade() {
		NavigationHelper.openHome(this);
		finish();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	@Override
	public void onFailed() {
		DialogHelper.showInputDialog(this, "", "", new InputActionCallback() {

			@Override
			public void onCancel() {
			}

			@Override
			public void onConfirm() {
			}
		});
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// Back is hidden; the right title button becomes a transparent text button that opens
		// registration.
		findView(R.id.btn_back).setVisibility(View.GONE);
		Button btn = (Button) findViewById(R.id.btn_title_right);
		btn.setBackgroundColor(getResources().getColor(
				android.R.color.transparent));
		btn.setText(this.getStringRes(R.string.reg));
		btn.setVisibility(View.VISIBLE);
		btn.setTextColor(getResources().getColor(R.color.gray_title));
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				onClickReg(view);
			}
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Finishes on release of the back key and consumes it, so the default back handling in
		// super.onKeyUp does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();

		LogUtils.log("login onResume");
	}
}
