/*
 * Withdraw screen. initData prefills the amount from the data extra and asks UserProfilePresenter
 * for the user's pay types. onPayTypesLoaded keeps the bank card among them and shows it masked,
 * and a BindingBankEvent reloads them. onClick either opens card binding or sends the withdrawal
 * with the card's details.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.BindingBankEvent;
import com.brarator.model.bean.PayType;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.utils.StringUtils;
import com.brarator.views.callbacks.PayTypeCallback;

import java.util.List;

import de.greenrobot.event.Subscribe;

/**
 * Withdraws income to the user's bank card; without a card, the card row leads to binding one.
 */
public class WithdrawDepositActivity extends BaseSwipeBackActivity implements View.OnClickListener, PayTypeCallback {

    private EditText amountView;
    private TextView cardView;
    /**
     * Null until a pay type 2 arrives, and it decides what clicks do.
     */
    private PayType card;
    private UserProfilePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.withdraw);
    }

    @Override
    protected void initViews() {
        super.initViews();
        amountView = (EditText) findView(R.id.edt_amount);
        cardView = (TextView) findView(R.id.tv_card);
        cardView.setOnClickListener(this);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        amountView.setText(getExtraString("data"));
        presenter = new UserProfilePresenter(this);
        presenter.loadPayTypes(this, this);
    }

    @Override
    public void onPayTypesLoaded(List<PayType> types) {
        for (PayType type : types) {
            // Type 2 is taken as the card; with several, the last one in the list wins.
            if (type.getPayType() == 2) {
                card = type;
                cardView.setText(type.getBankName() + " " + StringUtils.maskLastFour(type.getBankAccountNo()));
            }
        }
    }

    @Subscribe
    public void onEventBinding(BindingBankEvent event) {
        presenter.loadPayTypes(this, this);
    }

    @Override
    public void onClick(View view) {
        // Without a card, both the card row and submit open card binding. With a card, the card
        // row does nothing and only submit withdraws.
        if (card == null) {
            NavigationHelper.openBindBankCard(this);
        } else if (view.getId() == R.id.btn_submit) {
            hideKeyboard();
            // The amount is sent as typed, together with the card's bank name, account number and
            // account name.
            presenter.withdrawDeposit(this, card.getBankName(), card.getBankAccountNo(), amountView.getText().toString(),
                    card.getAccountName());
        }
    }
}
