/*
 * Handles a tap on the add-image cell by opening LocalImagesActivity for a result, with request
 * code 0.
 */
package com.brarator.views.activitys;

import android.os.Bundle;
import android.view.View;

import com.brarator.utils.ActivityUtils;

/** Launches local image selection. */
class UploadAddClickListener implements View.OnClickListener {
    final UploadPickAdapter adapter;
    final int position;

    UploadAddClickListener(UploadPickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle b = new Bundle();
        // num is how many more images fit. The add cell sits at the position equal to the number
        // already picked, so with maxCount 9 and the add cell at position 3, num is 6.
        b.putInt("num", adapter.activity.maxCount - position);
        ActivityUtils.startActivityForResult(
            adapter.activity.getActivity(),
            LocalImagesActivity.class,
            b,
            0
        );
    }
}
