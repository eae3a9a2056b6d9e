/*
 * Resets a forgotten password. SendCodeCallback is wired to the phone field and the code layout in
 * initViews, and submit sends the phone, the code and the new password to the presenter.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;

import cn.hana.app.R;

import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.widget.SendCodeLayout;

/**
 * Sets a new password for a forgotten one: phone, verification code and the new password.
 */
public class ForgetPwdActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private EditText phoneView, passwordView;
    private SendCodeLayout sendCodeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.forget_password);
    }

    @Override
    protected void initViews() {
        super.initViews();
        phoneView = (EditText) findView(R.id.edt_mobile);
        passwordView = (EditText) findView(R.id.edt_password);
        sendCodeLayout = (SendCodeLayout) findView(R.id.ly_sendcode);
        // Created for its constructor's effect; no reference to it is kept here.
        new SendCodeCallback(this, phoneView, sendCodeLayout);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Submit is the only view with this listener, and the keyboard is hidden before the
        // request.
        hideKeyboard();
        new UserProfilePresenter(this).requestPwdReset(this, phoneView.getText().toString(),
                sendCodeLayout.getCode(), passwordView.getText().toString());
    }
}
