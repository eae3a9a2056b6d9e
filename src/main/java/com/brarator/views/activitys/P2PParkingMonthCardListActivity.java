package com.brarator.views.activitys;

public class P2PParkingMonthCardListActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
