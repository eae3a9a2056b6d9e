package com.brarator.views.activitys;

public class BindBankCardActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
