/*
 * Background service that does no work of its own: it logs when started and when destroyed,
 * refuses binding by returning null, and asks the system to recreate it if its process is killed.
 */
package com.brarator.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brarator.utils.LogUtils;

public class HanaService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.log("》》》启动后台服务");
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        LogUtils.log("》》》销毁后台服务");
        super.onDestroy();
    }
}
