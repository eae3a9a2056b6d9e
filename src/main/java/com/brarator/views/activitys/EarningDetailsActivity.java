/*
 * A PagedListActivity for earnings with its own refresh listener. refreshData gives package
 * classes a way to run onRefresh, which resets the presenter and loads a page.
 */
package com.brarator.views.activitys;

import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.EarningPresenter;
import com.brarator.views.adapter.EarningAdapter;

import java.util.List;

/**
 * The income of the user's rented spaces, page by page.
 */
public class EarningDetailsActivity extends PagedListActivity {

    @Override
    public String getTitleText() {
        return getStringRes(R.string.earnings);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Set after super, so it replaces the listener that PagedListActivity registered; a
        // SwipeRefreshLayout holds one listener at a time.
        refreshLayout.setOnRefreshListener(new EarningDetailsRefreshListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new EarningPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new EarningAdapter(this, items, R.layout.item_earning);
    }

    @Override
    protected void loadPage() {
        ((EarningPresenter) presenter).loadEarnings();
    }

    void refreshData() {
        onRefresh();
    }
}
