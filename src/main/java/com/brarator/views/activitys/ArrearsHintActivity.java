/*
 * Shows the unpaid bills passed in the "arrearsHint" extra, with their total and a list. Submit
 * opens a fixed-amount recharge for that total. When request code 0 returns RESULT_OK,
 * UserProfilePresenter reloads the arrears with this screen as the callback. onRefreshed then
 * closes the screen, first opening home if "needSkipHome" was set.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.ArrearsList;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.ArrearsHintAdapter;
import com.brarator.views.callbacks.ArrearsCallback;

/**
 * The user's unpaid parking bills and their total; paying goes through a recharge of that total,
 * after which the bills are checked again.
 */
public class ArrearsHintActivity extends BaseSwipeBackActivity implements ArrearsCallback, View.OnClickListener {

    /**
     * Kept so the submit click can read the total of the bills currently shown.
     */
    private ArrearsList arrears;

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrears_hint;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.arrears);
    }

    @Override
    protected void initViews() {
        super.initViews();
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first display goes through the same ArrearsCallback method that a reload uses.
        onArrearsLoaded((ArrearsList) getIntent().getSerializableExtra("arrearsHint"));
    }

    @Override
    public void onArrearsLoaded(ArrearsList list) {
        arrears = list;
        ((TextView) findView(R.id.tv_total)).setText(String.format(getStringRes(R.string.money_label),
                list.getArrearageTotal()));
        ((ListView) findView(R.id.lv_content)).setAdapter(
                new ArrearsHintAdapter(this, list.getConsList(), R.layout.item_arrears));
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openRechargeFixed(this, arrears.getArrearageTotal(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recharge or any other request code leaves the list as it is.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            new UserProfilePresenter(this).loadArrears(this, this);
        }
    }

    @Override
    public void onRefreshed() {
        if (getIntent().getBooleanExtra("needSkipHome", false)) {
            NavigationHelper.openHome(this);
        }
        finish();
    }

    /**
     * A failed reload leaves the screen open, still showing the earlier bills.
     */
    @Override
    public void onFailed() {
    }
}
