/*
 * Starts RechargeRecordActivity through ActivityUtils when clicked, using the wallet's activity as
 * the launching context.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.utils.ActivityUtils;

/** Opens recharge records. */
class WalletRechargeRecordClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletRechargeRecordClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.startActivity(activity.getActivity(), RechargeRecordActivity.class);
    }
}
