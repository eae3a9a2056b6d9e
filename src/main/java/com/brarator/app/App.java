package com.brarator.app;

import android.app.Application;

import cn.hana.app.R;
import cn.jpush.android.api.JPushInterface;

import com.b.a.a.a.b.c;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.h;
import com.b.a.b.j;
import com.brarator.db.DbManager;
import com.brarator.model.LocationModel;
import com.brarator.utils.LogUtils;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtils.log("》》》HanaApplication  is on create");
		
		// The database is opened before the other services so anything they start can already use
		// it.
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
		
		d_2 displayOptions = new f_2()
			.a(R.drawable.default_icon)
			.b(R.drawable.default_icon)
			.a(true)
			.b(true)
			.a();
		
		// The loader is given 3 threads, a 60 value through b, and LIFO task order, so the newest
		// requests are served first.
		h mUILconfig = new j(this.getApplicationContext())
		.a(3)
		.a()
		.a(new c())
		.b(60).a(com.b.a.b.a.h.LIFO)
		.a(displayOptions)
		.b();
		
		g_2.a().a(mUILconfig);
	}

}
