package com.brarator.views.activitys;

public class AppointmentActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
