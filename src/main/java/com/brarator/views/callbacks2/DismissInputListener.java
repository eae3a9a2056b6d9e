package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.InputDialog;

/**
 * Closes the input dialog and discards what was typed.
 */
final class DismissInputListener implements View.OnClickListener {
    final InputDialog activity;

    DismissInputListener(InputDialog paramInputDialog) {
        activity = paramInputDialog;
    }

    @Override
    public void onClick(View paramView) {
        activity.dismiss();
    }
}
