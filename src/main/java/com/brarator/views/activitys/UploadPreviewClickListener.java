/*
 * Opens the image pager on a picked image at the tapped position, with request code 2.
 */
package com.brarator.views.activitys;

import android.os.Bundle;
import android.view.View;

import com.brarator.model.bean.MediaPic;
import com.brarator.utils.ActivityUtils;

/** Previews selected images. */
class UploadPreviewClickListener implements View.OnClickListener {
    final UploadPickAdapter adapter;
    final int position;

    UploadPreviewClickListener(UploadPickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle b = new Bundle();
        b.putBoolean("flag", false);
        b.putInt("type", 2);
        b.putInt("position", position);
        // Only real items are copied, never the add cell, so the tapped position indexes correctly
        // into the list handed to the pager. The flag false and type 2 extras are always the same
        // here.
        adapter.activity.imageUrls.clear();
        for (MediaPic url: adapter.items) {
            adapter.activity.imageUrls.add(url.getUrl());
        }
        b.putStringArrayList("imgs", adapter.activity.imageUrls);
        ActivityUtils.startActivityForResult(adapter.activity.getActivity(),
            ImagePageActivity.class, b, 2);
    }
}
