/*
 * After each edit of an EditTextPwd, refreshes its icon. When EditTextPwd.matchesPattern accepts
 * the text, it also strips every character that is not printable ASCII.
 */
package com.brarator.views.widget;

import android.text.Editable;
import android.text.TextWatcher;

class PwdTextWatcher implements TextWatcher {
    final EditTextPwd editText;

    PwdTextWatcher(EditTextPwd pwd) {
        this.editText = pwd;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
        editText.updateIcon();
        String as = s.toString();
        if (EditTextPwd.matchesPattern(as)) {
            as = as.replaceAll("[^\\u0020-\\u007e]", "");
            editText.setText(as);
            editText.setSelection(editText.getText().length());
        }
    }
}
