package com.brarator.views.activitys;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brarator.model.bean.ImageFloder;

import java.io.File;

/**
 * Scans the media store for jpeg and png images and groups them by folder.
 */
class LocalImagesScanTask implements Runnable {
    final LocalImagesActivity none;

    LocalImagesScanTask(LocalImagesActivity paramLocalImagesActivity) {
        none = paramLocalImagesActivity;
    }

    @Override
    public void run() {
        ContentResolver localContentResolver = none.getContentResolver();
        Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorted newest first, so str1 ends up holding the most recently changed image.
        Cursor localCursor = localContentResolver
                .query(localUri, null, "mime_type=? or mime_type=?",
                        new String[]{"image/jpeg", "image/png"}, "date_modified DESC");

        String str1 = null;
        // A null cursor would throw here.
        while (localCursor.moveToNext()) {
            String str2 = localCursor
                    .getString(localCursor.getColumnIndex("_data"));
            if (str1 == null) {
                str1 = str2;
            }

            File localFile1 = new File(str2);
            File localFile2 = localFile1.getParentFile();
            // A path with no parent folder is skipped.
            if (localFile2 == null) {
                continue;
            }
            String str3 = localFile2.getAbsolutePath();
            // Each folder is counted only once
            if (!none.pickedPaths.contains(str3)) {
                none.pickedPaths.add(str3);
                ImageFloder localImageFloder = new ImageFloder();
                localImageFloder.setDir(str3);
                // Because of the sort order, the first image seen in a folder is its newest.
                localImageFloder.setFirstImagePath(str2);
                String[] arrayOfString = localFile2
                        .list(new ImageFileFilter(this));
                // list returns null if the folder cannot be read, so that folder is left out.
                if (arrayOfString != null) {
                    int i = arrayOfString.length;
                    none.totalCount = (i + none.totalCount);
                    localImageFloder.setCount(i);
                    none.folders.add(localImageFloder);
                    // Keeps the folder with the most images as currentDir; pendingIndex holds the
                    // largest count so far.
                    if (i > none.pendingIndex) {
                        none.pendingIndex = i;
                        none.currentDir = localFile2;
                    }
                }
            }
        }

        localCursor.close();
        // Clearing the set after the scan means a second run needs it reset first.
        none.pickedPaths = null;
        // Message 272 tells the activity the scan has finished.
        none.handler.sendEmptyMessage(272);
    }
}
