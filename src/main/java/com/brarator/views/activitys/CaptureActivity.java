package com.brarator.views.activitys;

public class CaptureActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
