package com.brarator.views.activitys;

import android.view.View;

import cn.hana.app.R;

/**
 * Opens the folder picker popup below the images layout.
 */
class LocalImagesPopupListener implements View.OnClickListener {
    final LocalImagesActivity none;

    LocalImagesPopupListener(LocalImagesActivity paramLocalImagesActivity) {
        none = paramLocalImagesActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Does nothing until the popup exists.
        if (none.folderPopup != null) {
            none.folderPopup.setAnimationStyle(R.style.anim_slide);
            // Zero offsets line the popup up with the layout's bottom left corner.
            none.folderPopup.showAsDropDown(none.imagesLayout, 0, 0);
        }
    }
}
