package com.brarator.views.activitys;

import android.os.Handler;
import android.os.Message;

/**
 * Removes an image from the pager list on request.
 */
class ImagePageHandler extends Handler {
    final ImagePageActivity none;

    ImagePageHandler(ImagePageActivity paramImagePageActivity) {
        none = paramImagePageActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        // message.what carries the index of the image to remove
        none.imageList.remove(paramMessage.what);
        // Works with POSITION_NONE in the adapter so all pages are rebuilt.
        none.pageAdapter.notifyDataSetChanged();
        // When the last image is gone the empty list is returned and the screen closes.
        if (none.imageList.size() == 0) {
            none.setResultImages(none.imageList);
            none.finish();
        }
    }
}
