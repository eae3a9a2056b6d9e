package com.brarator.views.activitys;

public class WithdrawDepositActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
