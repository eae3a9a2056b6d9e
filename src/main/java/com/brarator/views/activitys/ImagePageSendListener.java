package com.brarator.views.activitys;

import android.view.View;

/**
 * Sends the current position to the activity's handler.
 */
class ImagePageSendListener implements View.OnClickListener {
    final ImagePageActivity none;

    ImagePageSendListener(ImagePageActivity paramImagePageActivity) {
        none = paramImagePageActivity;
    }

    @Override
    public void onClick(View paramView) {
        none.handler.sendEmptyMessage(none.position);
    }
}
