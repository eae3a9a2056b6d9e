package com.brarator.views.activitys;

import android.view.View;

/**
 * Second control that also toggles selection.
 */
class ImagePageNextListener implements View.OnClickListener {
    final ImagePageActivity none;

    ImagePageNextListener(ImagePageActivity paramImagePageActivity) {
        none = paramImagePageActivity;
    }

    @Override
    public void onClick(View paramView) {
        none.toggleSelect();
    }
}
