/*
 * Click handler that calls NavigationHelper.openRentManagement with the host activity of the
 * owning ParkerFragment.
 */
package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class ParkerFindClickListener implements View.OnClickListener {

    final ParkerFragment fragment;

    ParkerFindClickListener(ParkerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openRentManagement(fragment.getActivity2());
    }
}
