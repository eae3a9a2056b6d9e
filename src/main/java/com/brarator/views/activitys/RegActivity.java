/*
 * Registers a new account. initViews binds the phone, password and plate fields and turns the
 * whole agreement text into one clickable span. initData creates the presenter and helper objects,
 * each of which receives this activity. The submit button passes the phone text and the entered
 * code to a RegCodeInputListener, and a LoginEvent closes the page.
 */
package com.brarator.views.activitys;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.LoginEvent;
import com.brarator.presenter.RegisterPresenter;
import com.brarator.utils.SystemUtils;
import com.brarator.views.widget.SendCodeLayout;

import de.greenrobot.event.Subscribe;

/**
 * Registers a new account: phone, verification code, password and plate; the new user is logged
 * in, and this page closes.
 */
public class RegActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Package-private, so classes in this package that hold this activity can reach these fields.
     */
    RegisterPresenter presenter;
    EditText phoneView, passwordView, plateView;
    private SendCodeLayout sendCodeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.reg);
    }

    @Override
    protected void initViews() {
        super.initViews();
        phoneView = (EditText) findView(R.id.edt_mobile);
        passwordView = (EditText) findView(R.id.edt_password);
        plateView = (EditText) findView(R.id.edt_plate);
        sendCodeLayout = (SendCodeLayout) findView(R.id.ly_sendcode);
        TextView agreement = (TextView) findView(R.id.tv_agreement);
        SpannableString text = new SpannableString(agreement.getText());
        // The span runs from 0 to the text's length, so a tap anywhere on the agreement text
        // reaches it.
        text.setSpan(new RegAgreementSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(text);
        // Without LinkMovementMethod, the TextView does not pass taps on to its spans.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new RegisterPresenter(this);
        new SendCodeCallback(this, phoneView, sendCodeLayout);
        // On entry, the number from SystemUtils.getPhoneNumber is handed to a
        // RegPhoneInputListener's onResult.
        new RegPhoneInputListener(this).onResult(SystemUtils.getPhoneNumber(this));
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        // The code is read from the send-code layout at the moment of the tap, together with
        // whatever the phone field holds then.
        new RegCodeInputListener(this, phoneView.getText().toString()).onResult(sendCodeLayout.getCode());
    }

    @Subscribe
    public void onEventLogin(LoginEvent event) {
        closePage();
    }
}
