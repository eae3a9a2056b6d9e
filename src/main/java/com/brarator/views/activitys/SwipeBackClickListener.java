/*
 * Back-button click handler for swipe-back screens that calls the activity's onBackClick.
 */
package com.brarator.views.activitys;

import android.view.View;

class SwipeBackClickListener implements View.OnClickListener {
    final BaseSwipeBackActivity activity;

    SwipeBackClickListener(BaseSwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick();
    }
}
