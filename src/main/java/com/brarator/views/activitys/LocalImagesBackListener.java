package com.brarator.views.activitys;

import android.view.View;

/**
 * Back button for the local image picker.
 */
class LocalImagesBackListener implements View.OnClickListener {
    final LocalImagesActivity none;

    LocalImagesBackListener(LocalImagesActivity paramLocalImagesActivity) {
        none = paramLocalImagesActivity;
    }

    @Override
    public void onClick(View paramView) {
        none.onBackPressed();
    }
}
