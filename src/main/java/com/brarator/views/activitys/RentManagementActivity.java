package com.brarator.views.activitys;

public class RentManagementActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
