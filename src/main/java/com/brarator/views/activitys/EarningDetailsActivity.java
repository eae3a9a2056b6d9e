package com.brarator.views.activitys;

public class EarningDetailsActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
