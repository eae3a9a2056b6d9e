/*
 * Handles the back button on the image pager by asking the activity to confirm the current
 * selection.
 */
package com.brarator.views.activitys;

import android.view.View;

class ImagePageBackListener implements View.OnClickListener {
    final ImagePageActivity activity;

    ImagePageBackListener(ImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        activity.confirmSelection();
    }
}
