/*
 * Cancel-button handler for the prompt-style InputDialog. It reports onCancel when a callback is
 * present, then always dismisses.
 */
package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.InputDialog;

final class InputCancelListener implements View.OnClickListener {
    final InputActionCallback callback;
    final InputDialog dialog;

    InputCancelListener(InputActionCallback callback,
                        InputDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onCancel();
        }

        dialog.dismiss();
    }
}
