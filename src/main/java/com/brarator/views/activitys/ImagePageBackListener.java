package com.brarator.views.activitys;

import android.view.View;

/**
 * Back button for the image pager.
 */
class ImagePageBackListener implements View.OnClickListener {
    final ImagePageActivity none;

    ImagePageBackListener(ImagePageActivity paramImagePageActivity) {
        none = paramImagePageActivity;
    }

    @Override
    public void onClick(View paramView) {
        none.confirmSelection();
    }
}
