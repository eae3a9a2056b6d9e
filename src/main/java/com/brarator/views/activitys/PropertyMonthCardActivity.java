package com.brarator.views.activitys;

public class PropertyMonthCardActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
