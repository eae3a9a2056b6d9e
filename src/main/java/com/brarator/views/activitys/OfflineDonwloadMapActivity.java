/*
 * Downloads or deletes the offline AMap map for one city, chosen by the name that
 * ProfilePresenter.getUsername returns. initViews points the map SDK at a storage folder before it
 * creates the OfflineMapManager, with this activity receiving its download and remove callbacks.
 * initData starts location updates; each received location refreshes the city label and the
 * download size. The two buttons start a download or remove the map, and onDownload and onRemove
 * update the action button's label.
 */
package com.brarator.views.activitys;

import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.hana.app.R;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapManager.OfflineMapDownloadListener;
import com.brarator.model.ILocationListener;
import com.brarator.model.LocationModel;
import com.brarator.presenter.ProfilePresenter;
import com.brarator.views.callbacks2.Toaster;

import java.io.File;

public class OfflineDonwloadMapActivity extends BaseSwipeBackActivity implements OnClickListener, OfflineMapDownloadListener {

	@Override
	public int getLayoutId() {
		return R.layout.activity_offline_map;
	}

	private LocationModel mapManager;

	private OfflineMapManager offlineMapManager;
	private ProfilePresenter cityInfo;

	private TextView cityText, sizeText;

	private Button actionButton, deleteButton;

	@Override
	protected void initViews() {
		super.initViews();
		// The storage folder is set before the OfflineMapManager is created so the manager uses
		// it; it may be null when external storage is not mounted.
		MapsInitializer.sdcardDir = OfflineDonwloadMapActivity.getOfflineMapDir();
		cityInfo = new ProfilePresenter(this);
		offlineMapManager = new OfflineMapManager(this, this);

		cityText = (TextView) findView(R.id.tv_current_city);
		sizeText = (TextView) findView(R.id.tv_size);
		actionButton = (Button) findView(R.id.btn_operation);
		actionButton.setOnClickListener(this);
		deleteButton = (Button) findView(R.id.btn_del);
		deleteButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		mapManager = LocationModel.getInstance();
		mapManager.requestLocation(30000, 10, false);
		// Of the listener's callbacks, only onReceiveLocation does anything; it refreshes the city
		// info.
		mapManager.addListener(new ILocationListener() {

			@Override
			public void onReceiveLocation(AMapLocation location) {
				updateCityInfo();
			}

			@Override
			public void onException(String error) {

			}

			@Override
			public void onProviderDisabled(String provider) {

			}

			@Override
			public void onProviderEnabled(String provider) {

			}

			@Override
			public void onStatusChanged(String provider, int status) {

			}

			@Override
			public void onLocationChanged(AMapLocation location) {

			}
		});
	}

	/**
	 * The label shows the getUsername and getPhoneNumber values; the size comes from the offline
	 * city with that username, formatted by Android's Formatter as a readable size.
	 */
	final void updateCityInfo() {
		cityText.setText(cityInfo.getUsername() + "  " + cityInfo.getPhoneNumber());
		OfflineMapCity city = offlineMapManager.getItemByCityName(cityInfo.getUsername());
		sizeText.setText(Formatter.formatFileSize(this, city.getSize()));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_operation:
				try {
					// A failed download start is only printed to the stack trace; the button label
					// stays as it was.
					offlineMapManager.downloadByCityName(cityInfo.getUsername());
				} catch (AMapException e) {
					e.printStackTrace();
				}
				break;
			case R.id.btn_del:
				// Success or failure is reported later through onRemove.
				offlineMapManager.remove(cityInfo.getUsername());
				break;
		}
	}

	@Override
	public String getTitleText() {
		return getString(R.string.offline_map);
	}

	/**
	 * Returns the "bintest" folder at the top of external storage, creating that single folder if
	 * needed, or null when external storage is not mounted.
	 */
	public static String getOfflineMapDir() {
		File file = null;
		String path = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			file = new File(Environment.getExternalStorageDirectory(), "bintest");
			if (!file.exists()) {
				file.mkdir();
			}
		}
		if (file != null) {
			path = file.toString();
		}
		return path;
	}

	@Override
	public void onDownload(int status, int completeCode, String downName) {
		// Only statuses 0, 4 and 1002 change the button; any other status leaves it as it is.
		switch (status) {
			case 0:
				// still downloading: show the progress
				actionButton.setText("" + completeCode);
				break;
			// Both statuses clear the button label.
			case 4:
			case 1002:
				actionButton.setText("");
				break;
		}
	}

	@Override
	public void onRemove(boolean success, String name, String error) {
		// Shows a toast with the removed map's name or with the error text, and clears the button
		// label only on success.
		if (success) {
			Toaster.showToast(this, "" + name + "");
			actionButton.setText("");
		} else {
			Toaster.showToast(this, "" + error);
		}
	}

	@Override
	public void onCheckUpdate(boolean hasNew, String name) {

	}

}
