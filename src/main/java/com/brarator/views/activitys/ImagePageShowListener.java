package com.brarator.views.activitys;

import android.view.View;

/**
 * Tap handler that toggles selection of the shown image.
 */
class ImagePageShowListener implements View.OnClickListener {
    final ImagePageActivity none;

    ImagePageShowListener(ImagePageActivity paramImagePageActivity) {
        none = paramImagePageActivity;
    }

    @Override
    public void onClick(View paramView) {
        none.toggleSelect();
    }
}
