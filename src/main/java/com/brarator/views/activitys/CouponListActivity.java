package com.brarator.views.activitys;

public class CouponListActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
