/*
 * Click handler that toggles the selection state of the current image in the pager.
 */
package com.brarator.views.activitys;

import android.view.View;

class ImagePageNextListener implements View.OnClickListener {
    final ImagePageActivity activity;

    ImagePageNextListener(ImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        activity.toggleSelect();
    }
}
