/*
 * Closes its ImageFolderPopup on any click; the popup attaches this listener to the parent view of
 * its list.
 */
package com.brarator.views.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ImageFolderPopup popup;

    DismissClickListener(ImageFolderPopup popup) {
        this.popup = popup;
    }

    @Override public void onClick(View v) {
        popup.dismiss();
    }
}
