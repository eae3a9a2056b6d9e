/*
 * Click handler that calls NavigationHelper.openPropertyMonthCard with the host activity of the
 * owning OwnerFragment.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class OwnerLogoutClickListener implements View.OnClickListener {

    final OwnerFragment fragment;

    OwnerLogoutClickListener(OwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openPropertyMonthCard(fragment.getActivity2());
    }
}
