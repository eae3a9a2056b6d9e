package com.brarator.views.activitys;

public class AddPlateNumberActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
