package com.brarator.views.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener for the earnings screen.
 */
class EarningDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EarningDetailsActivity none;

    EarningDetailsRefreshListener(EarningDetailsActivity paramEarningDetailsActivity) {
        none = paramEarningDetailsActivity;
    }

    @Override
    public void onRefresh() {
        none.refreshData();
    }
}
