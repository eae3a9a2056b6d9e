/*
 * Back-arrow click handler for the local image picker that runs the activity's normal back
 * behaviour.
 */
package com.brarator.views.activitys;

import android.view.View;

class LocalImagesBackListener implements View.OnClickListener {
    final LocalImagesActivity activity;

    LocalImagesBackListener(LocalImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
