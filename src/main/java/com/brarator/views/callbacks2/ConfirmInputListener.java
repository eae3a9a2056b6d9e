/*
 * Confirm handler for the editable InputDialog that passes the entered text to a
 * TextResultCallback. It closes the dialog only when the text is not empty.
 */
package com.brarator.views.callbacks2;

import android.text.TextUtils;
import android.view.View;

import com.brarator.views.widget.InputDialog;

final class ConfirmInputListener implements View.OnClickListener {
    final InputDialog dialog;
    final TextResultCallback callback;

    ConfirmInputListener(InputDialog dialog,
                         TextResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String text = dialog.getEditText().getText().toString();
        // The dialog stays open while the input is empty
        if ((callback != null) && (!TextUtils.isEmpty(text))) {
            callback.onResult(text);
            dialog.dismiss();
        }

    }
}
