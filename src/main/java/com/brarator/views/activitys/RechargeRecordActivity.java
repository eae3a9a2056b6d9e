/*
 * Fills the base paged list with recharge records. loadPage asks the RechargeRecordPresenter from
 * createPresenter for them, and a RechargeRecordRefreshListener becomes the pull-to-refresh
 * listener.
 */
package com.brarator.views.activitys;

import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.RechargeRecordPresenter;
import com.brarator.views.adapter.RechargeRecordAdapter;

import java.util.List;

/**
 * The recharge records, page by page.
 */
public class RechargeRecordActivity extends PagedListActivity {

    @Override
    public String getTitleText() {
        return getStringRes(R.string.recharge_records);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Set after super.initViews, and SwipeRefreshLayout keeps only one listener, so this one
        // replaces any listener set before it.
        refreshLayout.setOnRefreshListener(new RechargeRecordRefreshListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RechargeRecordPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new RechargeRecordAdapter(this, items, R.layout.item_record);
    }

    @Override
    protected void loadPage() {
        ((RechargeRecordPresenter) presenter).loadRechargeRecords();
    }

    /**
     * A package-private entry that runs the base refresh, for classes in this package that hold
     * this activity.
     */
    void loadRecords() {
        onRefresh();
    }
}
