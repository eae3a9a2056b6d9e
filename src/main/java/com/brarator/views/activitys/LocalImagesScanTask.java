/*
 * Scans device storage for JPEG and PNG images and groups them by parent folder, filling the
 * activity's folder list, total image count and the folder with the most images. The activity's
 * pickedPaths set must be ready before run starts, because it is used to skip folders already
 * seen. Once the scan is done, message 272 is sent to the activity's handler to report completion.
 */
package com.brarator.views.activitys;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brarator.model.bean.ImageFloder;

import java.io.File;

class LocalImagesScanTask implements Runnable {
    final LocalImagesActivity activity;

    LocalImagesScanTask(LocalImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorted newest first, so newestPath ends up holding the most recently changed image.
        Cursor cursor = resolver
                .query(uri, null, "mime_type=? or mime_type=?",
                        new String[]{"image/jpeg", "image/png"}, "date_modified DESC");

        // Holds the first row's path, which is the newest image because of the descending sort.
        String newestPath = null;
        while (cursor.moveToNext()) {
            String path = cursor
                    .getString(cursor.getColumnIndex("_data"));
            if (newestPath == null) {
                newestPath = path;
            }

            File file = new File(path);
            File folder = file.getParentFile();
            // Paths with no parent directory cannot be grouped, so they are skipped and count
            // toward no folder.
            if (folder == null) {
                continue;
            }
            String dirPath = folder.getAbsolutePath();
            // Each folder is counted only once
            if (!activity.pickedPaths.contains(dirPath)) {
                activity.pickedPaths.add(dirPath);
                ImageFloder imageFolder = new ImageFloder();
                imageFolder.setDir(dirPath);
                imageFolder.setFirstImagePath(path);
                // The count comes from the folder listing filtered by ImageFileFilter, not from
                // the query rows. So one folder's total can include files the query never
                // returned.
                String[] images = folder
                        .list(new ImageFileFilter(this));
                if (images != null) {
                    int count = images.length;
                    // totalCount adds each new folder's count exactly once. For example, folders
                    // of 4 and 6 images add 10.
                    activity.totalCount = (count + activity.totalCount);
                    imageFolder.setCount(count);
                    activity.folders.add(imageFolder);
                    // pendingIndex tracks the largest folder count seen so far. For example, with
                    // pendingIndex at 3, a folder of 5 raises it to 5 and becomes currentDir,
                    // while a later folder of 5 does not replace it.
                    if (count > activity.pendingIndex) {
                        activity.pendingIndex = count;
                        activity.currentDir = folder;
                    }
                }
            }
        }

        cursor.close();
        // The set is only needed during the scan. A later scan needs a new set assigned first.
        activity.pickedPaths = null;
        // The message code 272 is what the activity's handler receives to learn the scan has
        // finished.
        activity.handler.sendEmptyMessage(272);
    }
}
