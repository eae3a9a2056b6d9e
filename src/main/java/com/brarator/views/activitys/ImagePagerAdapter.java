package com.brarator.views.activitys;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brarator.utils.ImageLoader;
import com.brarator.views.widget.PhotoImageView;

import java.util.List;

/**
 * Pager adapter over a list of image paths.
 */
class ImagePagerAdapter extends PagerAdapter {
    final ImagePageActivity none;
    private List<String> imagePaths;

    /**
     * Holds the caller's list, so removals elsewhere change what getCount reports.
     */
    public ImagePagerAdapter(ImagePageActivity paramImagePageActivity, List paramList) {
        none = paramImagePageActivity;
        imagePaths = paramList;
    }

    public View createItemView(ViewGroup paramViewGroup, int paramInt) {
        String str = imagePaths.get(paramInt);
        PhotoImageView localPhotoImageView = null;
        if (str != null) {
            localPhotoImageView = new PhotoImageView(paramViewGroup.getContext());
            // Local paths, or any path when flag is set, use ImageLoader; only http paths without
            // flag use Universal Image Loader.
            if ((none.flag) || (!str.startsWith("http"))) {
                ImageLoader.getInstance().displayImage(str, localPhotoImageView);
            } else {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(str, localPhotoImageView);
            }

        }

        // Adds the view at full width and height; a null path adds a null view.
        paramViewGroup.addView(localPhotoImageView, -1, -1);
        return localPhotoImageView;
    }

    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        paramViewGroup.removeView((View) paramObject);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public int getItemPosition(Object paramObject) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
        return createItemView(paramViewGroup, paramInt);
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        return paramView == paramObject;
    }
}
