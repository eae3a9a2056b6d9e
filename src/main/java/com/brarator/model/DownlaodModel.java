/*
 * Downloads an APK through the system DownloadManager and installs it only if its signatures match
 * the running app. download removes any old file, enqueues the request, saves the download id in
 * AppSettings and registers a CompleteReceiver. The receiver checks the id, reads the final status
 * with queryStatus, verifies the file with isSignedAsThisApp and then hands it to
 * SystemUtils.installApk. The path from getApkPath has to match the destination given to the
 * request.
 */
package com.brarator.model;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import cn.hana.app.R;

import com.brarator.db.dao.AppSettings;
import com.brarator.utils.LogUtils;
import com.brarator.utils.SystemUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownlaodModel extends BaseModel {
	private DownloadManager downloadManager;
	private AppSettings downloadStore;
	/**
	 * Id of the latest enqueued download; it is 0 until download runs and is overwritten by each
	 * call, so only the most recent download gets acted on.
	 */
	long downloadId = 0;

	public DownlaodModel(Context context) {
		super(context);
		downloadStore = new AppSettings(context);
		downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void download(String url) {
		// Makes sure the public "download" folder exists before the DownloadManager writes into
		// it.
		File file = Environment
				.getExternalStoragePublicDirectory("download");
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		// An earlier file at the same path is deleted first, so the finished download and the
		// signature check both refer to the new file.
		String path = getApkPath();
		File apk = new File(path);
		if (apk.exists()) {
			apk.delete();
		}
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(url));
		// Resolves to the external storage root plus "download/hanapark.apk", the same path
		// getApkPath builds, so changing one means changing the other.
		request.setDestinationInExternalPublicDir(
				"download", "hanapark.apk");
		request.setTitle(context.getResources().getString(R.string.app_name));
		request.setDescription("正在下载...");
		request.setShowRunningNotification(true);
		request.setVisibleInDownloadsUi(true);
		request.setMimeType("application/cn.trinea.download.file");
		downloadId = downloadManager.enqueue(request);
		downloadStore.setDownloadId(downloadId);
		// A new receiver is registered on every call. Each one checks the id against the current
		// downloadId and unregisters itself once that download completes.
		context.registerReceiver(new CompleteReceiver(), new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	/**
	 * APK下载完成接收器
	 *
	 */
	class CompleteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the id extra yields -1 and is ignored.
			long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			if (id == downloadId) {
				// Unregisters before installing, so this receiver handles its download only once.
				DownlaodModel.this.context.unregisterReceiver(this);
				int ret = queryStatus(id);
				if (ret == DownloadManager.STATUS_SUCCESSFUL) {
					String apkPath = DownlaodModel.this.getApkPath();
					if (isSignedAsThisApp(apkPath)) {
						SystemUtils.installApk(context, apkPath);
					} else {
						LogUtils.log("APK signature mismatch");
					}
				}
			}
		}
	}

	/**
	 * 查询下载状态
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private int queryStatus(long id) {
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(id);
		Cursor cursor = downloadManager.query(query);
		int status = 0;
		// An empty cursor leaves status at 0, which is not STATUS_SUCCESSFUL, so nothing is
		// installed.
		if (cursor.moveToFirst()) {
			status = cursor.getInt(cursor
					.getColumnIndex(DownloadManager.COLUMN_STATUS));
			switch (status) {
			case DownloadManager.STATUS_FAILED:
				LogUtils.log("STATUS_FAILED");
				break;
			case DownloadManager.STATUS_PAUSED:
				LogUtils.log("STATUS_PAUSED");
			case DownloadManager.STATUS_PENDING:
				LogUtils.log("STATUS_PENDING");
			case DownloadManager.STATUS_RUNNING:
				LogUtils.log("正在下载");
				break;
			case DownloadManager.STATUS_SUCCESSFUL:
				LogUtils.log("下载完成");
				break;
			}
		}
		cursor.close();
		return status;
	}
	
	private boolean isSignedAsThisApp(String apkPath) {
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo archive = pm.getPackageArchiveInfo(apkPath,
					PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Rejects an unreadable archive, missing or empty signatures, or a package name
			// different from this app's.
			if (archive == null || installed == null
					|| archive.signatures == null || installed.signatures == null
					|| archive.signatures.length == 0
					|| !context.getPackageName().equals(archive.packageName)) {
				return false;
			}
			// Compares the signatures as sets, so order and duplicates don't count: {A} against
			// {A} passes, while {A} against {A, B} fails.
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			// If the installed package can't be found, that also counts as a mismatch.
			return false;
		}
	}

	/**
	 * Built from the external storage root, for example "/sdcard/download/hanapark.apk" when the
	 * root is "/sdcard".
	 */
	final String getApkPath(){
		StringBuilder builder = new StringBuilder(Environment
				.getExternalStorageDirectory().getAbsolutePath());
		return builder.append(File.separator).append("download").append(File.separator).append("hanapark.apk").toString();
	}
}
