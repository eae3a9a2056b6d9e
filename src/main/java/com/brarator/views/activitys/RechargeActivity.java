/*
 * Collects an amount, a phone number and a channel, then passes them to the presenter's recharge
 * call with this activity as its ActionsCallback. Each of the three radio buttons gets a listener
 * class that receives this activity, and rechargeType, which this class only reads, is sent as the
 * channel. onFirst shows the recharge_done text, posts a RechargeEvent, returns RESULT_OK and
 * closes the page; onSecond and onThird only show a toast and keep the page open.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.hana.app.R;

import com.brarator.event.RechargeEvent;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.callbacks.ActionsCallback;

import de.greenrobot.event.EventBus;

/**
 * Tops up the balance of a phone's account (the user's own by default): an amount, a channel,
 * then the payment service.
 */
public class RechargeActivity extends BaseSwipeBackActivity implements View.OnClickListener, ActionsCallback {

    /**
     * Starts at 0 and is never assigned in this class. Package-private, so the radio listeners in
     * this package can reach it.
     */
    int rechargeType;
    CompoundButton radioZero, radioOne, radioTwo;
    private EditText amountView, phoneView;
    private UserProfilePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.recharge);
    }

    @Override
    protected void initViews() {
        super.initViews();
        amountView = (EditText) findView(R.id.edt_amount);
        phoneView = (EditText) findView(R.id.edt_mobile);
        radioZero = (CompoundButton) findView(R.id.rb_type0);
        radioOne = (CompoundButton) findView(R.id.rb_type1);
        radioTwo = (CompoundButton) findView(R.id.rb_type2);
        radioZero.setOnCheckedChangeListener(new RechargeTypeZeroListener(this));
        radioOne.setOnCheckedChangeListener(new RechargeTypeOneListener(this));
        radioTwo.setOnCheckedChangeListener(new RechargeTypeTwoListener(this));
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new UserProfilePresenter(this);
        // The phone field starts with the presenter's getToken value and stays editable.
        phoneView.setText(presenter.getToken());
        amountView.setText(getExtraString("fixedMoney"));
        // The amount stays editable unless the "isFixedMoney" extra is true, in which case the
        // "fixedMoney" extra is the locked amount.
        amountView.setEnabled(!getIntent().getBooleanExtra("isFixedMoney", false));
        // Checking the first button fires its change listener when the state changes, so the first
        // channel's listener runs once on entry.
        radioZero.setChecked(true);
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        presenter.recharge(amountView.getText().toString(), phoneView.getText().toString(), rechargeType, this, this);
    }

    @Override
    public void onFirst() {
        showToast(getStringRes(R.string.recharge_done));
        // The event is posted and the result set before finish, so both bus subscribers and the
        // calling screen learn of the top-up.
        EventBus.getDefault().post(new RechargeEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSecond() {
        showToast(getStringRes(R.string.pay_failed));
    }

    @Override
    public void onThird() {
        showToast(getStringRes(R.string.pay_cancelled));
    }
}
