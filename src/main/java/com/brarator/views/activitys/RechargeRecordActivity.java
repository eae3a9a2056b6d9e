package com.brarator.views.activitys;

public class RechargeRecordActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
