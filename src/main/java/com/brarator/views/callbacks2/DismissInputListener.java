/*
 * Cancel-button handler for the edit dialog that dismisses the InputDialog without reporting
 * anything.
 */
package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.InputDialog;

final class DismissInputListener implements View.OnClickListener {
    final InputDialog dialog;

    DismissInputListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
