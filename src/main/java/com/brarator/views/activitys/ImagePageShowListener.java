/*
 * Click handler on the image view that toggles selection in the pager, the same action as
 * ImagePageNextListener.
 */
package com.brarator.views.activitys;

import android.view.View;

class ImagePageShowListener implements View.OnClickListener {
    final ImagePageActivity activity;

    ImagePageShowListener(ImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        activity.toggleSelect();
    }
}
