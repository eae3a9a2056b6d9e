/*
 * Keeps an EditTextMoney's text a well-formed amount after every edit, in three passes over the
 * same string. The first pass caps the integer digits at the owner's maxLength, the second strips
 * disallowed leading zeros or a leading dot, and the third cuts the text to two decimals. Each
 * correction calls setText, which fires this watcher again on the corrected text, and then moves
 * the cursor to the end.
 */
package com.brarator.views.widget;

import android.text.Editable;
import android.text.TextWatcher;

class MoneyTextWatcher implements TextWatcher {
    final EditTextMoney editText;

    MoneyTextWatcher(EditTextMoney editTextMoney) {
        editText = editTextMoney;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (editText.maxLength > 0) {
            // With a maxLength of 3, "12345.6" has its dot at index 5, which is past 3, so it
            // becomes "123.6"; "12345" has no dot and becomes "123".
            if (str.indexOf(".") > 0) {
                if (str.indexOf(".") > editText.maxLength) {
                    str = str.substring(0, editText.maxLength) + str.substring(str.indexOf("."));
                    editText.setText(str);
                    editText.setSelection(editText.length());
                }
            } else if (str.indexOf(".") < 0) {//没有小数点
                if (str.length() > editText.maxLength) {
                    str = str.substring(0, editText.maxLength);
                    editText.setText(str);
                    editText.setSelection(editText.length());
                }
            }
        }
        if (str.startsWith("0")) {//不能以这么多0开头，一个零后面跟小数点除外
            // "05" becomes "5" and "00.5" becomes "0.5", while "0" and "0.5" are left as they are.
            if (str.length() > 1 && (str.startsWith("00") || !str.startsWith("0."))) {
                str = str.substring(1);
                editText.setText(str);
                editText.setSelection(editText.length());
            }
        } else if (str.startsWith(".")) {//不能. 开头
            str = str.substring(1);
            editText.setText(str);
            editText.setSelection(editText.length());
        }
        int length = str.length();
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (str.charAt(i) == '.') {
                index = i;//查找小数点的位置
                break;
            }
        }
        if (index > 0) {
            // Keeps two digits after the dot: "1.234" has length 5 and its dot at index 1, which
            // is below 2, so it becomes "1.23".
            if (index < length - 3) {
                str = str.substring(0, index + 3);
                editText.setText(str);
                editText.setSelection(editText.length());
            }
        }
    }
}
