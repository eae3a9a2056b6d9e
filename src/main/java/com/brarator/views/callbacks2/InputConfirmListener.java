/*
 * Confirm-button handler for the prompt-style InputDialog. It reports onConfirm when a callback is
 * present, then always dismisses, whatever the input holds.
 */
package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.InputDialog;

final class InputConfirmListener implements View.OnClickListener {
    final InputDialog dialog;
    final InputActionCallback callback;
    InputConfirmListener(InputDialog dialog,
                         InputActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String text = dialog.getEditText().getText().toString();
        if (callback != null) {
            callback.onConfirm();
        }

        dialog.dismiss();
    }
}
