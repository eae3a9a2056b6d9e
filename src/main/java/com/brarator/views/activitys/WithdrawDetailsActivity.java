package com.brarator.views.activitys;

public class WithdrawDetailsActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
