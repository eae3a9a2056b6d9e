/*
 * Payment choice dialog. Each button click asks a new UserProfilePresenter to pay with type 0 or
 * 1, passing this dialog as the ActionsCallback, and the three callbacks report the outcome by
 * toast.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.view.View;

import cn.hana.app.R;

import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.callbacks.ActionsCallback;
import com.brarator.views.callbacks2.Toaster;

/**
 * Asks how to pay: type 0 (Alipay) or type 1 (WeChat); the choice goes to the server, and an
 * Alipay order on to the payment service.
 */
public class RechargeTypeDialog extends BaseDialog implements View.OnClickListener, ActionsCallback {

	public RechargeTypeDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_recharge_type);
		findViewById(R.id.btn_pay_type0).setOnClickListener(this);
		findViewById(R.id.btn_pay_type1).setOnClickListener(this);
	}

	public BaseActivity getBaseActivity() {
		// The dialog must have been made with a BaseActivity context, or this cast fails.
		return (BaseActivity) context;
	}

	public void hideSecondPayType() {
		findViewById(R.id.btn_pay_type1).setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		// Any button other than btn_pay_type0 counts as type 1.
		int type = view.getId() == R.id.btn_pay_type0 ? 0 : 1;
		new UserProfilePresenter(context).payWithType(this, type, this);
	}

	@Override
	public void onFirst() {
		// Only this outcome dismisses the dialog; the other two leave it open for another choice.
		Toaster.showToast(context, "支付成功");
		dismiss();
	}

	@Override
	public void onSecond() {
		Toaster.showToast(context, "支付失败");
	}

	@Override
	public void onThird() {
		Toaster.showToast(context, "支付已取消");
	}
}
