/*
 * Timer task that asks the input method manager to show the soft keyboard for one view, which lets
 * the activity schedule the keyboard to appear later.
 */
package com.brarator.views.activitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/** Shows keyboard for focused view. */
class BaseShowKeyboardTask extends TimerTask {
    final BaseActivity activity;
    final View view;

    BaseShowKeyboardTask(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 asks for an ordinary, non-forced show.
        imm.showSoftInput(view, 0);
    }
}
