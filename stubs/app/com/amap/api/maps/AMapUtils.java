package com.amap.api.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.NaviPara;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: hands navigation to the vendor's map app, when the
 * device has one.
 */
public class AMapUtils {

	public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapnavi://navi?lat=" + para.getTargetPoint().latitude
				+ "&lon=" + para.getTargetPoint().longitude + "&style=" + para.getNaviStyle()));
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			throw new AMapException("no map app to navigate with");
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void getLatestAMapApp(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=amap"));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (context.getPackageManager().resolveActivity(intent, 0) != null) {
			context.startActivity(intent);
		}
	}
}
