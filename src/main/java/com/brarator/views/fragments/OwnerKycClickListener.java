/*
 * Click handler that calls NavigationHelper.openParkingConsumption with the host activity of the
 * owning OwnerFragment.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class OwnerKycClickListener implements View.OnClickListener {

    final OwnerFragment fragment;

    OwnerKycClickListener(OwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openParkingConsumption(fragment.getActivity2());
    }
}
