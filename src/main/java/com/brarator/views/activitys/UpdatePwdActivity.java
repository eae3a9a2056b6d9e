/*
 * Builds the password-change form. initViews wires a SendCodeCallback to the phone row and the
 * code layout. initData creates a UserProfilePresenter and fills the phone row with its getToken
 * value. Submit sends the phone, the typed code and the new password to the presenter's
 * updatePassword.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.widget.SendCodeLayout;

/**
 * Changes the logged-in user's password: a verification code to the user's phone, and the new
 * password.
 */
public class UpdatePwdActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView phoneView;
    private EditText passwordView;
    private SendCodeLayout sendCodeLayout;
    private UserProfilePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.update_password);
    }

    @Override
    protected void initViews() {
        super.initViews();
        phoneView = (TextView) findView(R.id.tv_mobile);
        passwordView = (EditText) findView(R.id.edt_password);
        sendCodeLayout = (SendCodeLayout) findView(R.id.ly_sendcode);
        // Not stored, because the callback registers itself with sendCodeLayout in its
        // constructor.
        new SendCodeCallback(this, phoneView, sendCodeLayout);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new UserProfilePresenter(this);
        phoneView.setText(presenter.getToken());
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before the request, and no field is checked here, so empty values
        // reach the presenter as they are.
        hideKeyboard();
        presenter.updatePassword(this, phoneView.getText().toString(), sendCodeLayout.getCode(),
                passwordView.getText().toString());
    }
}
