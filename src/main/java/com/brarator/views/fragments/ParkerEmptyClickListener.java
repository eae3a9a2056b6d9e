package com.brarator.views.fragments;

import android.view.View;

class ParkerEmptyClickListener implements View.OnClickListener {

    final ParkerFragment3 fragment;

    ParkerEmptyClickListener(ParkerFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
