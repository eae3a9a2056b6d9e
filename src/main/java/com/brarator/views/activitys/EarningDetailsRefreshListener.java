/*
 * Forwards the swipe-to-refresh gesture on the earnings details screen to the activity, which
 * reloads its data through refreshData.
 */
package com.brarator.views.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class EarningDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EarningDetailsActivity activity;

    EarningDetailsRefreshListener(EarningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshData();
    }
}
