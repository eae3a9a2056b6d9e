/*
 * Supplies one zoomable image view per path to a ViewPager on the image page screen. Each page is
 * built on demand from the shared path list, and pages are removed when they scroll away. The list
 * is the one passed in, so removals made elsewhere, followed by notifyDataSetChanged, change what
 * the pager shows.
 */
package com.brarator.views.activitys;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brarator.utils.ImageLoader;
import com.brarator.views.widget.PhotoImageView;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {
    final ImagePageActivity activity;
    private List<String> imagePaths;

    /**
     * Stores the list reference as given, so getCount always reflects the caller's current list
     * size.
     */
    public ImagePagerAdapter(ImagePageActivity activity, List list) {
        this.activity = activity;
        imagePaths = list;
    }

    public View createItemView(ViewGroup container, int position) {
        String path = imagePaths.get(position);
        PhotoImageView imageView = null;
        if (path != null) {
            imageView = new PhotoImageView(container.getContext());
            // Local paths, or any path when flag is set, use ImageLoader; only http paths without
            // flag use Universal Image Loader.
            if ((activity.flag) || (!path.startsWith("http"))) {
                ImageLoader.getInstance().displayImage(path, imageView);
            } else {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(path, imageView);
            }

        }

        // The two -1 values are MATCH_PARENT, so each image fills the pager page in width and
        // height.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged discard and re-create all pages, which
        // keeps page contents in step after an index is removed.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so identity comparison is enough.
        return view == object;
    }
}
