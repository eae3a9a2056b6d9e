package com.brarator.views.activitys;

public class CarParksActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
