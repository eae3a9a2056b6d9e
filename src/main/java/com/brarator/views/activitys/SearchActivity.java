package com.brarator.views.activitys;

public class SearchActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
