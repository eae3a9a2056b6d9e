/*
 * Caps the feedback text at 200 characters by trimming the input as the user types. After every
 * change it notifies the activity.
 */
package com.brarator.views.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {
    /**
     * Set in onTextChanged, which runs before afterTextChanged for the same edit, so it holds the
     * current text when the length check runs.
     */
    private CharSequence inputText;
    final FeedBackActivity activity;
    private int selectionEnd;
    private int selectionStart;

    FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is read before any deletion so the range refers to where the user was
        // typing. For example, a collapsed cursor at 150 makes the delete below remove the
        // character at index 149.
        selectionStart = activity.contentEdit.getSelectionStart();
        selectionEnd = activity.contentEdit.getSelectionEnd();
        // Trim the last typed character once the text exceeds 200 characters
        if (inputText.length() > 200) {
            s.delete(this.selectionStart - 1, this.selectionEnd);
            int i = this.selectionStart;
            // setText fires this watcher again, and the branch runs again only while the text is
            // still longer than 200.
            activity.contentEdit.setText(s);
            activity.contentEdit.setSelection(i);
        }

        // Called on every edit, whether or not text was trimmed.
        activity.onContentChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
        inputText = s;
    }
}
