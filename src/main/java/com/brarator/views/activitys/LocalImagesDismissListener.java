/*
 * Restores the picker window to full opacity when the folder popup closes.
 */
package com.brarator.views.activitys;

import android.view.WindowManager;
import android.widget.PopupWindow;

class LocalImagesDismissListener implements PopupWindow.OnDismissListener {
    final LocalImagesActivity activity;

    LocalImagesDismissListener(LocalImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An alpha of 1.0 is fully opaque and undoes any dimming set while the popup was open.
        params.alpha = 1.0F;
        activity.getWindow().setAttributes(params);
    }
}
