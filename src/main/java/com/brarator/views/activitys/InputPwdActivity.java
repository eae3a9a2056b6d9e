/*
 * Password entry screen that relays input from an on-screen number keyboard into a PasswordBox.
 * initViews looks up both widgets and registers this activity as listener on each, so none of the
 * callbacks reach the box before initViews has run. A received character is appended, onTouchDown
 * removes the last character and onTouchUp clears the whole box.
 */
package com.brarator.views.activitys;

import cn.hana.app.R;

import com.brarator.views.widget.CharIndexListener;
import com.brarator.views.widget.ItemCheckListener;
import com.brarator.views.widget.NumKeyboard;
import com.brarator.views.widget.PasswordBox;

public class InputPwdActivity extends BaseSwipeBackActivity implements CharIndexListener, ItemCheckListener {

	@Override
	public int getLayoutId() {
		return R.layout.activity_input_pwd;
	}

	private PasswordBox passwordBox;
	private NumKeyboard keyboard;

	@Override
	public void onCharChanged(char c) {
		passwordBox.append(c);
	}

	@Override
	public void onItemChecked(boolean isChecked, int index) {
		// Both checks call showError with an empty string, so a checked item at index 0 calls it
		// twice.
		if (isChecked) {
			showError("");
		}
		if (index == 0) {
			showError("");
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		passwordBox = (PasswordBox) findView(R.id.ly_pwd_box);
		keyboard = (NumKeyboard) findView(R.id.ly_keyboard);
		keyboard.setOnKeyDownListener(this);
		passwordBox.setOnLengthChangedListener(this);
	}

	@Override
	public void onTouchDown() {
		passwordBox.deleteLast();
	}

	@Override
	public void onTouchUp() {
		passwordBox.clear();
	}

}
