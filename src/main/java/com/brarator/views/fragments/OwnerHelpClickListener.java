/*
 * Click handler that calls NavigationHelper.openPlateNumberManagement with the host activity of
 * the owning OwnerFragment.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class OwnerHelpClickListener implements View.OnClickListener {

    final OwnerFragment fragment;

    OwnerHelpClickListener(OwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openPlateNumberManagement(fragment.getActivity2());
    }
}
