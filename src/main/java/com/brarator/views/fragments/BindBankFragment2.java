/*
 * Second step of binding a bank card. It shows the card chosen earlier, collects the holder name,
 * ID number, reserved mobile and an SMS code, and submits them through
 * BindBankCardActivity.bindBankCard. updateCardInfo fills in the card details and toggles the
 * bank-location row, whose value is picked from a province dialog. SendCodeLayout calls back into
 * canSend, sendCode and the countdown methods to request and time the SMS code.
 */
package com.brarator.views.fragments;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.presenter.RegisterPresenter;
import com.brarator.utils.StringUtils;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.activitys.BindBankCardActivity;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.DrawableUtils;
import com.brarator.views.widget.SendCodeListener;
import com.brarator.views.widget.SendCodeLayout;

public class BindBankFragment2 extends BaseFragment implements View.OnClickListener, SendCodeListener {

    private TextView bankNumView;

    private TextView cardTypeView;
    private EditText mobileView; //银行预留电话

    private SendCodeLayout sendCodeLayout;
    /**
     * The raw card number, kept for submission while only a masked form is displayed.
     */
    private String bankCode; //银行卡号

    /**
     * Must be called after initView, because it writes to views found there.
     */
    public void updateCardInfo(int icon, String name, String code) {
        bankCode = code;

        cardTypeView.setText(name);
        cardTypeView.setCompoundDrawables(DrawableUtils.getDrawable(getActivity2(), icon), null, null, null);
        bankNumView.setText(StringUtils.maskLastFour(code));

        // The card name decides whether the location row and its separator line are shown; when
        // the row is visible, submitBankInfo requires a location.
        if (name.contains("") || name.contains("")) {
            getActivity2().findChildView(rootView, R.id.tv_line).setVisibility(View.VISIBLE);
            getActivity2().findChildView(rootView, R.id.lv_bank_location).setVisibility(View.VISIBLE);
        } else {
            getActivity2().findChildView(rootView, R.id.tv_line).setVisibility(View.GONE);
            getActivity2().findChildView(rootView, R.id.lv_bank_location).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bind_bank2;
    }

    @Override
    protected void initView(View view) {
        bankNumView = (TextView) getActivity2().findChildView(view, R.id.tv_bank_num);
        cardTypeView = (TextView) getActivity2().findChildView(view, R.id.tv_card_type);

        mobileView = (EditText) getActivity2().findChildView(view, R.id.edt_mobile);

        sendCodeLayout = (SendCodeLayout) getActivity2().findChildView(view, R.id.ly_sendcode);
        sendCodeLayout.setOnClickSendListener(this);

        getActivity2().findChildView(view, R.id.btn_next).setOnClickListener(this); //保存信息

        getActivity2().findChildView(view, R.id.tv_bank_location).setOnClickListener(this); //开户行所在地

        setupAgreementText();
    }

    private void setupAgreementText() {
        TextView textView;
        SpannableStringBuilder agreementText;
        textView = (TextView) getActivity2().findView(R.id.tv_band_bank_tip);
        // 从第2个字符起显示超链接样式
        agreementText = new SpannableStringBuilder();
        agreementText.append("同意\"支付授权书\"");
        // The span starts at index 2, just after the two-character prefix 同意, and runs to the end,
        // so the quoted title is the tappable part.
        agreementText.setSpan(new AgreementSpan(this), 2, agreementText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(agreementText);
        // LinkMovementMethod lets the span receive taps, and the transparent highlight avoids a
        // coloured block on press.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setFocusable(false);
    }

    private void showLocationPicker(TextView v) {
        // The picker reports back through TextViewCallback, which holds this fragment and the
        // tapped view.
        DialogHelper.showProvincePickerDialog(getActivity2(), new TextViewCallback(this, v));
    }

    //校验请求参数是否合法
    private void submitBankInfo() {
        TextView tvBankLocation = (TextView) getActivity2().findChildView(rootView, R.id.tv_bank_location);
        TextView tvName = (TextView) getActivity2().findChildView(rootView, R.id.edt_name);///持卡人
        EditText tvIdCard = (EditText) getActivity2().findChildView(rootView, R.id.edt_id_card);

        String name = tvName.getText().toString();
        String mobile = mobileView.getText().toString();
        String location = tvBankLocation.getText().toString();
        String idCard = tvIdCard.getText().toString();
        String smsCode = sendCodeLayout.getCode();

        // Checks run in this order and stop at the first failure: location (only when its row is
        // visible), holder name, ID number, mobile, then SMS code; each failure shows a single
        // error.
        if (getActivity2().findChildView(rootView, R.id.lv_bank_location).getVisibility() == View.VISIBLE && TextUtils.isEmpty(location)) { //银行所在地是否可见
            showError("请选择开户行所在地");
        } else if (TextUtils.isEmpty(name)) {
            showError(getStringRes(R.string.hint_bank_user_name)); //持卡人

        } else if (TextUtils.isEmpty(idCard)) {
            showError(getStringRes(R.string.hint_bank_id_card));
        } else if (TextUtils.isEmpty(mobile)) {
            showError(getStringRes(R.string.hint_bank_phone_num));
        } else if (TextUtils.isEmpty(smsCode)) {
            showError(getStringRes(R.string.hint_code));
        } else {
            ((BindBankCardActivity) getActivity2()).bindBankCard(cardTypeView.getText().toString(), bankCode, name, mobile, smsCode, location, 0, idCard);
        }
    }

    @Override
    public void sendCode() {
        // Uses the mobile field text exactly as typed.
        new RegisterPresenter(getActivity2()).sendCode(mobileView.getText().toString(), this);
    }

    @Override
    public boolean canSend() {
        boolean result = true;
        String error = null;
        // A null result means the number is valid; any other value is shown as the error and
        // blocks sending.
        error = ValidationUtils.getMobileError(getActivity2(), mobileView.getText().toString());
        if (error != null) {
            showError(error);
            result = false;
        }
        return result;
    }

    @Override
    public void onCountdownStart() {
        // Both countdown hooks delegate straight back to the SendCodeLayout.
        sendCodeLayout.resetCountdown();
    }

    @Override
    public void onCountdownEnd() {
        sendCodeLayout.resetSendButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_next:
            submitBankInfo();
            break;
        case R.id.tv_bank_location://开户行所在地
            showLocationPicker((TextView) v);
            break;
        }
    }
}
