/*
 * Forwards a click on whatever view it is attached to into the activity's back-press handling, so
 * the view acts like the back key.
 */
package com.brarator.views.activitys;

import android.view.View;

/** Navigates back from BaseActivity. */
class BaseBackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseBackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
