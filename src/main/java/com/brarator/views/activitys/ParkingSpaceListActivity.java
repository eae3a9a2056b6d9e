package com.brarator.views.activitys;

public class ParkingSpaceListActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
