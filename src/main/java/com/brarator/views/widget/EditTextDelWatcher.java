/*
 * Forwards all three TextWatcher callbacks to EditTextDel with their arguments unchanged. The
 * names differ on the EditTextDel side: beforeTextChanged goes to onCharSequenceChanged and
 * afterTextChanged goes to onEditableChanged.
 */
package com.brarator.views.widget;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextDelWatcher implements TextWatcher {
    final EditTextDel editText;

    EditTextDelWatcher(EditTextDel editTextDel) {
        editText = editTextDel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.onEditableChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        editText.onCharSequenceChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.onTextChanged(s, start, before, count);
    }
}
