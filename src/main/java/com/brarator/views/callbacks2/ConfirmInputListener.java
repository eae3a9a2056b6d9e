package com.brarator.views.callbacks2;

import android.text.TextUtils;
import android.view.View;

import com.brarator.views.widget.InputDialog;

/**
 * Sends non-empty input to the callback and then closes the dialog.
 */
final class ConfirmInputListener implements View.OnClickListener {
    final InputDialog activity;
    final TextResultCallback callback;

    ConfirmInputListener(InputDialog paramInputDialog,
                         TextResultCallback paramTextResultCallback) {
        activity = paramInputDialog;
        callback = paramTextResultCallback;
    }

    @Override
    public void onClick(View paramView) {
        String str = activity.getEditText().getText().toString();
        // The dialog stays open while the input is empty
        if ((callback != null) && (!TextUtils.isEmpty(str))) {
            callback.onResult(str);
            activity.dismiss();
        }

    }
}
