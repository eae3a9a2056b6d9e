/*
 * Turns a swipe-to-refresh gesture into a reload of the activity's recharge records through
 * loadRecords.
 */
package com.brarator.views.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

/** Implements RechargeRecordActivity refresh listener. */
class RechargeRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RechargeRecordActivity activity;

    RechargeRecordRefreshListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadRecords();
    }
}
