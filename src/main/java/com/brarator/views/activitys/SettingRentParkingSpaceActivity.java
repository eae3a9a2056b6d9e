package com.brarator.views.activitys;

public class SettingRentParkingSpaceActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
