/*
 * Opens the folder chooser popup beneath the images layout on click, using the slide animation
 * style.
 */
package com.brarator.views.activitys;

import android.view.View;

import cn.hana.app.R;

class LocalImagesPopupListener implements View.OnClickListener {
    final LocalImagesActivity activity;

    LocalImagesPopupListener(LocalImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup may not exist yet, so clicks before it is created do nothing.
        if (activity.folderPopup != null) {
            activity.folderPopup.setAnimationStyle(R.style.anim_slide);
            // Zero x and y offsets anchor the popup directly under imagesLayout.
            activity.folderPopup.showAsDropDown(activity.imagesLayout, 0, 0);
        }
    }
}
