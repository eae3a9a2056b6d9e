/*
 * Handles clicks on the confirm button of InputDialog. A supplied listener can read the input
 * through getEditText before deciding whether to dismiss; a null listener dismisses at once.
 */
package com.brarator.views.widget;

import android.view.View;

class InputConfirmListener implements View.OnClickListener {
    final InputDialog dialog;
    final View.OnClickListener listener;

    InputConfirmListener(InputDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }else {
            dialog.dismiss();
        }
    }
}
