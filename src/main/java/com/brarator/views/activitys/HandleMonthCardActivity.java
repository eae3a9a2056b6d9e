/*
 * Builds on PlateSelectActivity: once a plate is chosen, it asks the presenter to buy the card
 * using the carportRentId extra. On success it posts NewP2PMonthCardEvent and returns RESULT_OK.
 * showPayResult opens recharge with the money extra.
 */
package com.brarator.views.activitys;

import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.NewP2PMonthCardEvent;
import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.HandleMonthCardPresenter;
import com.brarator.utils.NavigationHelper;

import de.greenrobot.event.EventBus;

/**
 * Buys a month card for one of the user's plates, paid from the balance; without enough balance
 * it leads to a recharge of the price.
 */
public class HandleMonthCardActivity extends PlateSelectActivity {

    @Override
    public String getTitleText() {
        return getStringRes(R.string.buy_month_card);
    }

    @Override
    protected void initViews() {
        // After the base views are set up, the plate-choice label is overwritten with the price
        // from the money extra, formatted with money_label.
        super.initViews();
        ((TextView) findView(R.id.tv_choose_plate)).setText(String.format(getStringRes(R.string.money_label),
                getExtraString("money")));
    }

    @Override
    protected void onPlateChosen(PlateNumber plate) {
        new HandleMonthCardPresenter(this).handleMonthCard(this, getExtraString("carportRentId"), plate.getPlateId(),
                plate.getCarCard());
    }

    public void showRenewSuccess() {
        EventBus.getDefault().post(new NewP2PMonthCardEvent());
        // P2PParkingMonthCardListActivity closes itself when it gets RESULT_OK for request code 1.
        setResult(RESULT_OK);
        finish();
    }

    public void showPayResult() {
        NavigationHelper.openRechargeWithMoney(this, getExtraString("money"));
    }
}
