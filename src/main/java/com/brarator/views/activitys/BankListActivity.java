package com.brarator.views.activitys;

public class BankListActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
