/*
 * Ties the clear icon of an EditTextDel to focus: gaining focus calls updateClearIcon, and losing
 * it calls hideClearIcon.
 */
package com.brarator.views.widget;

import android.view.View;

class EditTextDelFocusListener implements View.OnFocusChangeListener {
    final EditTextDel editText;

    EditTextDelFocusListener(EditTextDel editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.updateClearIcon();
        } else {
            editText.hideClearIcon();
        }
    }
}
