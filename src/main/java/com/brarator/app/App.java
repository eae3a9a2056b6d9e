/*
 * Sets up process-wide services in onCreate, which Android runs before any activity starts. The
 * DbManager and LocationModel singletons receive this application first. JPush then starts with
 * debug mode off, and the image loader gets its global configuration. DbManager's query and save
 * methods use the LiteOrm instance created in its init, so that call has to stay ahead of any
 * database access.
 */
package com.brarator.app;

import android.app.Application;

import cn.hana.app.R;
import cn.jpush.android.api.JPushInterface;

import com.brarator.db.DbManager;
import com.brarator.model.LocationModel;
import com.brarator.utils.LogUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtils.log("》》》HanaApplication  is on create");
		
		DbManager.getInstance().init(this);
		LocationModel.getInstance().init(this);
		
		initJPush();
		initImageLoader();
	}
	
	private void initJPush(){
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
	}
	
	
	private void initImageLoader(){
		
		// Every image shows default_icon while loading, for an empty URI and after a failure, and
		// is cached both in memory and on disk.
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_icon)
			.showImageForEmptyUri(R.drawable.default_icon).showImageOnFail(R.drawable.default_icon)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();
		
		// The loader is given 3 threads, 60 percent of the memory for its cache, and LIFO task
		// order, so the newest requests are served first.
		ImageLoaderConfiguration mUILconfig = new ImageLoaderConfiguration.Builder(this.getApplicationContext())
		.threadPoolSize(3)
		.denyCacheImageMultipleSizesInMemory()
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.memoryCacheSizePercentage(60).tasksProcessingOrder(QueueProcessingType.LIFO)
		.defaultDisplayImageOptions(displayOptions)
		.build();
		
		ImageLoader.getInstance().init(mUILconfig);
	}

}
