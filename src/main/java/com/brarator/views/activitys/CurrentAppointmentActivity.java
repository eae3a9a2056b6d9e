package com.brarator.views.activitys;

public class CurrentAppointmentActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
