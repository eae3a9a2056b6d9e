package com.brarator.views.activitys;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the image files of a folder: .jpg, .png and .jpeg. */
class ImageFileFilter implements FilenameFilter {

    ImageFileFilter(LocalImagesScanTask task) {
    }

    @Override
    public boolean accept(File dir, String filename) {
        // Matching is case-sensitive, so a name ending in ".JPG" is left out.
        return filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg");
    }
}
