package com.brarator.views.activitys;

public class PlateNumberManagementActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
