/*
 * Click handler that calls NavigationHelper.openP2PMonthCard with the host activity of the owning
 * OwnerFragment.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class OwnerSettingsClickListener implements View.OnClickListener {

    final OwnerFragment fragment;

    OwnerSettingsClickListener(OwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openP2PMonthCard(fragment.getActivity2());
    }
}
