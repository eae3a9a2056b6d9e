/*
 * Binds one image folder to each list row: its name, a thumbnail loaded from the folder's first
 * image path, and its image count followed by the counter 张.
 */
package com.brarator.views.widget;

import android.content.Context;

import cn.hana.app.R;

import com.brarator.model.bean.ImageFloder;
import com.brarator.views.adapter.BaseListAdapter;
import com.brarator.views.adapter.ViewHolder;

import java.util.List;

class ImageFolderAdapter extends BaseListAdapter<ImageFloder> {
    final ImageFolderPopup owner;

    ImageFolderAdapter(ImageFolderPopup imageFolderPopup, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        owner = imageFolderPopup;
    }

    @Override public void bindItem(ViewHolder holder, ImageFloder item, int position) {
        holder.setText(R.id.tv_item_images_local_name, item.getName());
        holder.loadImage(R.id.iv_item_images_local, item.getFirstImagePath());
        // With a count of 12, the row reads "12张".
        holder.setText(R.id.i_item_images_local_count, item.getCount() + "张");
    }
}
