package com.brarator.views.activitys;

public class GPSNaviActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
