package com.brarator.views.activitys;

public class ArrearsHintActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
