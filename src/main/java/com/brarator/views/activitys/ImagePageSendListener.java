/*
 * Deletes the currently shown image from the pager. It posts the page index as the message code to
 * ImagePageHandler, which removes that entry.
 */
package com.brarator.views.activitys;

import android.view.View;

class ImagePageSendListener implements View.OnClickListener {
    final ImagePageActivity activity;

    ImagePageSendListener(ImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        activity.handler.sendEmptyMessage(activity.position);
    }
}
