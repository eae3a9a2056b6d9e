/*
 * Opens the image pager at the tapped grid position, with request code 1.
 */
package com.brarator.views.activitys;

import android.os.Bundle;
import android.view.View;

import com.brarator.model.bean.MediaPic;
import com.brarator.utils.ActivityUtils;

/** Opens uploaded images in a viewer. */
class UploadImageClickListener implements View.OnClickListener {
    final UploadGridAdapter adapter;
    final int position;

    UploadImageClickListener(UploadGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle b = new Bundle();
        b.putBoolean("flag", false);
        b.putInt("type", 2);
        b.putInt("position", position);
        // Rebuilds the activity's shared imageUrls list from the adapter's current items before
        // passing it on, so the pager gets the URLs in grid order and the position lines up with
        // them. The flag false and type 2 extras are always the same here.
        adapter.activity.imageUrls.clear();
        for (MediaPic url: adapter.items) {
            adapter.activity.imageUrls.add(url.getUrl());
        }
        b.putStringArrayList("imgs", adapter.activity.imageUrls);
        ActivityUtils.startActivityForResult(adapter.activity.getActivity(),
            ImagePageActivity.class, b, 1);
    }
}
