package com.brarator.views.activitys;

public class RechargeListActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
