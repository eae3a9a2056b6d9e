/*
 * Click handler that starts WalletActivity through ActivityUtils, using the host activity from the
 * owning OwnerFragment's getActivity2.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.ActivityUtils;
import com.brarator.views.activitys.WalletActivity;

class WalletClickListener implements View.OnClickListener {

    final OwnerFragment fragment;

    WalletClickListener(OwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.startActivity(fragment.getActivity2(), WalletActivity.class);
    }
}
