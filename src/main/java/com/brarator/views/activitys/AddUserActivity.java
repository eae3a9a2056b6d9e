package com.brarator.views.activitys;

public class AddUserActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
