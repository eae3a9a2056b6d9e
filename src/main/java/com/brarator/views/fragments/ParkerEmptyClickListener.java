/*
 * Click listener that holds a ParkerFragment; its onClick performs no action.
 */
package com.brarator.views.fragments;

import android.view.View;

class ParkerEmptyClickListener implements View.OnClickListener {

    final ParkerFragment fragment;

    ParkerEmptyClickListener(ParkerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
