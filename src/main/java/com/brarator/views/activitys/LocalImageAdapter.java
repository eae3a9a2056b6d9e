/*
 * Adapter for the image picker grid. The constructor copies the file names and, with the camera
 * on, puts an empty entry first, so each position after it is one higher than its name's index.
 * bindItem sizes each cell and shows either the camera cell or an image. The pick button edits the
 * activity's selectedImages and calls updateConfirmButton after every tap.
 */
package com.brarator.views.activitys;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.hana.app.R;

import com.brarator.utils.ImageLoader;
import com.brarator.views.adapter.BaseListAdapter;
import com.brarator.views.adapter.ViewHolder;
import com.brarator.views.callbacks2.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one folder, three to a row, each with its pick button; with the camera, the first
 * cell takes a photo. Picking fills the activity's selection up to its maximum.
 */
class LocalImageAdapter extends BaseListAdapter<String> {
    final LocalImagesActivity activity;
    final String dir;
    /**
     * When true, position 0 is the camera cell.
     */
    final boolean camera;

    LocalImageAdapter(LocalImagesActivity activity, Context context, List<String> names, int layoutId, String dir,
            boolean camera) {
        super(context, withCameraCell(names, camera), layoutId);
        this.activity = activity;
        this.dir = dir;
        this.camera = camera;
    }

    /**
     * Copies the list, so the caller's names stay unchanged.
     */
    private static List<String> withCameraCell(List<String> names, boolean camera) {
        List<String> items = new ArrayList<String>(names);
        if (camera) {
            items.add(0, "");
        }
        return items;
    }

    @Override
    public void bindItem(ViewHolder holder, String name, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item_image_local);
        View select = holder.getView(R.id.ibn_item_image_select);
        View cameraCell = holder.getView(R.id.ly_item_camer);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Cells are square and a third of the screen wide, for example 360 px on a 1080 px screen.
        params.width = params.height = activity.screenWidth / 3;
        boolean isCamera = camera && position == 0;
        cameraCell.setVisibility(isCamera ? View.VISIBLE : View.GONE);
        imageView.setVisibility(isCamera ? View.GONE : View.VISIBLE);
        select.setVisibility(isCamera ? View.GONE : View.VISIBLE);
        if (isCamera) {
            cameraCell.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.openCamera();
                }
            });
            // The camera cell needs no path or pick state.
            return;
        }
        final String path = dir + "/" + name;
        ImageLoader.getInstance().displayImage(path, imageView);
        // Views are reused, so the pick state is read back from the selection on each bind.
        select.setSelected(activity.selectedImages.contains(path));
        select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // remove returns true when the path was picked, so tapping a picked image unpicks
                // it. Otherwise the path is added only while below maxSelect; with maxSelect 1 and
                // one image picked, tapping a second shows the limit toast.
                if (activity.selectedImages.remove(path)) {
                    v.setSelected(false);
                } else if (activity.selectedImages.size() < activity.maxSelect) {
                    activity.selectedImages.add(path);
                    v.setSelected(true);
                } else {
                    Toaster.showToast(context, "最多选择" + activity.maxSelect + "张图片");
                }
                activity.updateConfirmButton();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the adapter's item list, which includes the camera entry, together with
                // the raw position and the camera flag.
                activity.openPreview(position, items, dir, camera);
            }
        });
    }
}
