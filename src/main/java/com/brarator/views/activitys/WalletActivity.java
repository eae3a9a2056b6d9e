package com.brarator.views.activitys;

public class WalletActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
