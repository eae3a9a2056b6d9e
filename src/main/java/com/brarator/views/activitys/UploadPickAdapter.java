/*
 * Shows the images picked so far plus one trailing add cell while fewer than maxCount are chosen.
 * getCount includes that extra slot, and getItem returns an empty MediaPic for it instead of
 * reading past the list. bindItem draws the slot as an add icon wired to UploadAddClickListener.
 * Real cells load their image and open a preview through UploadPreviewClickListener.
 */
package com.brarator.views.activitys;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.hana.app.R;

import com.brarator.model.bean.MediaPic;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.ImageLoader;
import com.brarator.views.adapter.BaseListAdapter;
import com.brarator.views.adapter.ViewHolder;

import java.util.List;

/** Displays the local pick list. */
class UploadPickAdapter extends BaseListAdapter<MediaPic> {
    final UploadActivity activity;
    private int itemSize;

    public UploadPickAdapter(
        UploadActivity activity,
        Context context,
        List<MediaPic> items,
        int layoutId
    ) {
        super(context, items, layoutId);
        this.activity = activity;
        // Four columns share the width left after five 10dp gaps. For example, a width of 1080
        // with 10dp at 30px leaves 930, and integer division by 4 gives 232px per cell.
        this.itemSize = (activity.screenWidth - ActivityUtils.dp2px(activity.getActivity(), 10.0F) * 5) / 4;
    }

    private void loadImage(int position, ImageView iv_item_image_local) {
        if (items.get(position).getUrl().startsWith("http")) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(items.get(position).getUrl(), iv_item_image_local);
        } else {
            ImageLoader.getInstance().displayImage(items.get(position).getUrl(), iv_item_image_local);
        }
    }

    @Override
    public MediaPic getItem(int position) {
        return getPic(position);
    }

    public MediaPic getPic(int position) {
        // Positions past the list, which only the add cell reaches, get a fresh empty MediaPic, so
        // binding that slot never indexes beyond the end.
        return position >= items.size() ? new MediaPic() : (MediaPic) super.getItem(position);
    }

    @Override
    public void bindItem(ViewHolder holder, MediaPic item, final int position) {
        super.bindItem(holder, item, position);
        ImageView iv_item_image_local = (ImageView) holder.getView(R.id.iv_item_image_local);
        holder.getView(R.id.ibn_item_image_select).setVisibility(View.GONE);
        holder.getView(R.id.ly_item_camer).setVisibility(View.GONE);
        iv_item_image_local.setImageResource(R.drawable.transparent);
        // For example, with maxCount 9 and 3 items the count is 4, and position 3 takes this
        // branch.
        if (position >= items.size() && position < activity.maxCount) { // the add-image option
            // Replacing the tag drops any URL left over from an earlier binding of this view.
            iv_item_image_local.setTag("");
            iv_item_image_local.setImageResource(R.drawable.icon_add_images);
            iv_item_image_local.setScaleType(ImageView.ScaleType.FIT_XY);
            // The add cell's own position is passed along, and it equals the number of images
            // already picked.
            iv_item_image_local.setOnClickListener(new UploadAddClickListener(this, position));
        } else {
            iv_item_image_local.setTag(items.get(position).getUrl());
            loadImage(position, iv_item_image_local);
            iv_item_image_local.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_item_image_local.setOnClickListener(new UploadPreviewClickListener(this, position));
        }
        // The existing layout params are changed in place, which makes the cell a square of
        // itemSize on each side.
        ViewGroup.LayoutParams params = iv_item_image_local.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
    }

    @Override
    public int getCount() {
        // At maxCount items the add cell disappears. For example, 8 of 9 picked gives 9 cells with
        // the add cell last, and 9 of 9 gives 9 image cells.
        return (items.size() < activity.maxCount ? items.size() + 1 : items.size());
    }
}
