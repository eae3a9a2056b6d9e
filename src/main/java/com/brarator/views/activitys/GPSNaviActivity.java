package com.brarator.views.activitys;

import android.app.AlertDialog;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.LocationModel;

/**
 * Navigation inside the app, used when the map app can't be launched: from the user's position to
 * the destination in the extras; leaving asks first.
 */
public class GPSNaviActivity extends BaseSwipeBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_gps_navi;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.navigation);
    }

    @Override
    protected void initData() {
        super.initData();
        // Route reads "lat,lng → lat,lng". A missing destination extra shows as 0.0, for example
        // "31.2,121.5 → 0.0,0.0".
        LocationModel location = LocationModel.getInstance();
        ((TextView) findView(R.id.tv_route)).setText(location.getLatitude() + "," + location.getLongitude() + " → "
                + getIntent().getDoubleExtra("latitude", 0) + "," + getIntent().getDoubleExtra("longitude", 0));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes the screen and leaving goes through the
        // dialog.
        new AlertDialog.Builder(this).setMessage(R.string.exit_navigation_ask)
                .setPositiveButton(R.string.sure, new GPSNaviConfirmListener(this))
                .setNegativeButton(R.string.cancel, new GPSNaviCancelListener(this)).show();
    }

    /**
     * Ends navigation once leaving is confirmed.
     */
    void onDialogConfirm() {
        finish();
    }
}
