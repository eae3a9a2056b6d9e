package com.brarator.views.activitys;

public class RechargeActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
