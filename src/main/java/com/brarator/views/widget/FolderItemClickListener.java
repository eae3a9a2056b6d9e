/*
 * Sends the tapped folder, looked up by its position in the popup's folders list, to the popup's
 * selectListener. With no listener set, the tap does nothing, and the popup is not dismissed here.
 */
package com.brarator.views.widget;

import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final ImageFolderPopup popup;


    FolderItemClickListener(ImageFolderPopup popup) {
        this.popup = popup;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popup.selectListener != null) {
            popup.selectListener.onFolderSelected(popup.folders.get(position));
        }
    }
}
