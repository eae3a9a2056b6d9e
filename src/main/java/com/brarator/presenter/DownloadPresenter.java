/*
 * Passes a download URL to a DownlaodModel that is created at construction from the inherited
 * context.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.DownlaodModel;

/**
 * 下载控制器
 */
public class DownloadPresenter extends BasePresenter2 {

    private DownlaodModel downloadModel = new DownlaodModel(context);

    public DownloadPresenter(Context context) {
        super(context);
    }

    /**
     * 启动下载任务
     */
    public void startDownload(String url) {
        downloadModel.download(url);
    }
}
