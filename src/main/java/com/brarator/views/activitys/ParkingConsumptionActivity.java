package com.brarator.views.activitys;

public class ParkingConsumptionActivity extends BaseSwipeBackActivity {
	public int getLayoutId() { return 0; }
}
