/*
 * When clicked, it opens the coupon list through NavigationHelper, using the wallet's activity as
 * the context.
 */
package com.brarator.views.activitys;

import android.view.View;

import com.brarator.utils.NavigationHelper;

/** Opens coupon list. */
class WalletWithdrawClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletWithdrawClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openCouponList(activity.getActivity());
    }
}
