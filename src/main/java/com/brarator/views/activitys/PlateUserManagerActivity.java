package com.brarator.views.activitys;

public class PlateUserManagerActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
