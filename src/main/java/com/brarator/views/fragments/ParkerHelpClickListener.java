/*
 * Click handler that calls NavigationHelper.openEarningDetails with the host activity of the
 * owning ParkerFragment.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class ParkerHelpClickListener implements View.OnClickListener {

    final ParkerFragment fragment;

    ParkerHelpClickListener(ParkerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openEarningDetails(fragment.getActivity2());
    }
}
