/*
 * First step of binding a bank card, where the user enters the card number and picks the bank
 * type. Tapping the type opens BankListActivity for a result, and the returned Intent is expected
 * in onBankPicked, which shows the bank name with its icon. On Next, the host BindBankCardActivity
 * is told to advance, and it can read the number, bank name and icon back through the getters.
 */
package com.brarator.views.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.utils.ActivityUtils;
import com.brarator.views.activitys.BankListActivity;
import com.brarator.views.activitys.BindBankCardActivity;
import com.brarator.views.callbacks2.DrawableUtils;
import com.brarator.views.widget.EditTextCode;

public class BindBankFragment1 extends BaseFragment implements View.OnClickListener {

    private EditTextCode bankNoView;//银行卡号
    private TextView bankTypeView;

    private int bankIconRes;//图标资源

    /**
     * Expects the bank name in the "data" extra and an icon drawable resource id in "url"; an
     * empty or missing name leaves both the text and the icon unchanged.
     */
    public void onBankPicked(Intent data) {
        String msg = data.getStringExtra("data");
        if (!TextUtils.isEmpty(msg)) {
            bankTypeView.setText(msg);
            // Falls back to 0 when the extra is absent.
            bankIconRes = data.getIntExtra("url", 0);
            Drawable icon = DrawableUtils.getDrawable(getActivity2(), bankIconRes);
            Drawable arrow = DrawableUtils.getDrawable(getActivity2(), R.drawable.arrow_right);
            bankTypeView.setCompoundDrawables(icon, null, arrow, null);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bind_bank1;
    }

    @Override
    protected void initView(View view) {
        bankNoView = (EditTextCode) getActivity2().findChildView(view, R.id.ev_bank_no);

        bankTypeView = (TextView) getActivity2().findChildView(view, R.id.tv_bank_type);
        bankTypeView.setOnClickListener(this);
        getActivity2().findChildView(view, R.id.btn_next).setOnClickListener(this);
    }

    public String getBankNumber() {
        return bankNoView.getCodeNum();
    }

    private void openBankList() {
        ActivityUtils.startActivityForResult(getActivity2(), BankListActivity.class, null, 0);
    }

    /**
     * Casts the host to BindBankCardActivity, so this fragment works only inside that activity.
     */
    public void onNextClicked() {
        ((BindBankCardActivity) getActivity2()).goNextStep();
    }

    public int getBankIconRes() {
        return bankIconRes;
    }

    public String getBankTypeName() {
        return bankTypeView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bank_type:
                openBankList();
                break;

            case R.id.btn_next:
                onNextClicked();
                break;
        }
    }
}
