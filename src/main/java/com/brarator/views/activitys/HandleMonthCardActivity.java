package com.brarator.views.activitys;

public class HandleMonthCardActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
