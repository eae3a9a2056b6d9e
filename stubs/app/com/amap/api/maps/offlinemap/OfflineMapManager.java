package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the map vendor's offline map service, which can't be had here. It knows the maps of
 * a few cities by name and size; a download reports its progress (status 0 with the percentage)
 * and then its end (status 4) to the listener on the main thread, and a downloaded map can be
 * removed.
 */
public class OfflineMapManager {
	public interface OfflineMapDownloadListener {
		void onDownload(int status, int completeCode, String name);

		void onCheckUpdate(boolean hasNew, String name);

		void onRemove(boolean success, String name, String error);
	}

	public static final int LOADING = 0;
	public static final int SUCCESS = 4;
	private static final Map<String, Long> CITIES = new LinkedHashMap<String, Long>();
	static {
		CITIES.put("北京市", 41_200_000L);
		CITIES.put("上海市", 38_600_000L);
		CITIES.put("广州市", 30_100_000L);
		CITIES.put("深圳市", 27_400_000L);
	}
	private static final Set<String> DOWNLOADED = new HashSet<String>();
	private final Handler main = new Handler(Looper.getMainLooper());
	private final OfflineMapDownloadListener listener;

	public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
		this.listener = listener;
	}

	public OfflineMapCity getItemByCityName(String name) {
		Long size = CITIES.get(name);
		return size == null ? null : new OfflineMapCity(name, size);
	}

	public void downloadByCityName(final String name) throws AMapException {
		if (!CITIES.containsKey(name)) {
			throw new AMapException("no offline map for " + name);
		}
		// Reports fixed steps 0, 50 and 100 without fetching anything; AMap downloads the city's
		// map.
		for (final int percent : new int[] { 0, 50, 100 }) {
			main.post(new Runnable() {
				public void run() {
					listener.onDownload(LOADING, percent, name);
				}
			});
		}
		main.post(new Runnable() {
			public void run() {
				DOWNLOADED.add(name);
				listener.onDownload(SUCCESS, 100, name);
			}
		});
	}

	public void remove(String name) {
		if (DOWNLOADED.remove(name)) {
			listener.onRemove(true, name, "");
		} else {
			listener.onRemove(false, name, "no offline map of " + name + " is kept");
		}
	}
}
