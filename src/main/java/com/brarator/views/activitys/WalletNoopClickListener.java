/*
 * Click listener with an empty body, so a view given this listener takes taps without doing
 * anything.
 */
package com.brarator.views.activitys;

import android.view.View;

/** Ignores clicks in WalletActivity. */
class WalletNoopClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletNoopClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
