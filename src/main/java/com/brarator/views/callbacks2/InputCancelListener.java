package com.brarator.views.callbacks2;

import android.view.View;

import com.brarator.views.widget.InputDialog;

/**
 * Runs the optional cancel callback and then always closes the dialog.
 */
final class InputCancelListener implements View.OnClickListener {
    final InputActionCallback callback;
    final InputDialog dialog;

    InputCancelListener(InputActionCallback paramInputActionCallback,
                        InputDialog paramInputDialog) {
        callback = paramInputActionCallback;
        dialog = paramInputDialog;
    }

    @Override
    public void onClick(View paramView) {
        InputActionCallback localInputActionCallback = callback;
        if (localInputActionCallback != null) {
            // Called before dismiss, while the dialog is still showing.
            callback.onCancel();
        }

        dialog.dismiss();
    }
}
