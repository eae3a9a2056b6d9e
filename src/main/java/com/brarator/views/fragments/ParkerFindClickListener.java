package com.brarator.views.fragments;

import android.view.View;

import com.brarator.utils.NavigationHelper;

class ParkerFindClickListener implements View.OnClickListener {

    final ParkerFragment3 fragment;

    ParkerFindClickListener(ParkerFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openRentManagement(fragment.getActivity2());
    }
}
