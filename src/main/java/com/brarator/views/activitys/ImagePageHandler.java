/*
 * Removes images from the pager on request and closes the screen once none are left.
 */
package com.brarator.views.activitys;

import android.os.Handler;
import android.os.Message;

class ImagePageHandler extends Handler {
    final ImagePageActivity activity;

    ImagePageHandler(ImagePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // message.what carries the index of the image to remove
        activity.imageList.remove(msg.what);
        // The adapter reports POSITION_NONE for every page, so this rebuilds all pages and the
        // removed image disappears.
        activity.pageAdapter.notifyDataSetChanged();
        // When the last image is removed, the empty list is handed back as the result before the
        // screen finishes.
        if (activity.imageList.size() == 0) {
            activity.setResultImages(activity.imageList);
            activity.finish();
        }
    }
}
