/*
 * Single callback that hands over a selected ImageFloder instance.
 */
package com.brarator.views.widget;

import com.brarator.model.bean.ImageFloder;

public interface FolderSelectListener {
	void onFolderSelected(ImageFloder folder);
}
