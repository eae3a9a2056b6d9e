/*
 * Edit box that groups its text into blocks of four characters separated by spaces as the user
 * types, and moves the cursor past an inserted space. The onCharSequenceChanged hook records the
 * cursor position and text length. onEditableChanged strips and reinserts the spaces, writes the
 * result back and uses those recorded values to place the cursor. getCodeNum returns the text
 * without spaces.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

public class EditTextCode extends EditTextDel {

    /**
     * The last formatted string; text equal to it is not formatted again.
     */
    private String lastText = "";

    private StringBuffer defaultFormat = new StringBuffer();

    private final char separator = ' ';
    private int textLength;
    private int selectionPos;
    private int defaultFormatLength;

    /**
     * Example: "123456789012" gets a space at 4, giving "1234 56789012", then at 9, giving "1234
     * 5678 9012". An input of exactly "1234" gets no trailing space.
     */
    private StringBuffer insertSpace(StringBuffer defaultStr) {
        for (int i = 0; i < defaultStr.length(); i++) {
            if (i % 5 == 4) {
                defaultStr.insert(i, separator);
            }
        }
        return defaultStr;
    }

    private StringBuffer removeSpace(StringBuffer defaultStr) {
        for (int i = 0; i < defaultStr.length(); i++) {
            char c = defaultStr.charAt(i);
            if (c == ' ') {
                // The i-- checks the same index again after a deletion, so adjacent spaces are all
                // removed.
                defaultStr.deleteCharAt(i--);
            }
        }
        return defaultStr;
    }

    @Override
    protected void onEditableChanged(Editable s) {
        super.onEditableChanged(s);

        String eStr = super.getText().toString();

        // When the setText below writes the formatted text and a change arrives again with the
        // same string, this returns at once.
        if (eStr.equals(lastText)) {
            return;
        }

        defaultFormat.delete(0, defaultFormat.length());

        defaultFormat.append(eStr);
        defaultFormat = removeSpace(defaultFormat);
        defaultFormat = insertSpace(defaultFormat);

        lastText = defaultFormat.toString();
        defaultFormatLength = defaultFormat.length();

        this.setText(lastText);

        // Example: raw "12345" with the cursor recorded at 5 becomes "1234 5"; the char at 4 is a
        // space, so the cursor moves to 6, after the 5.
        if (selectionPos > 0 && selectionPos < defaultFormat.length()) {
            if (defaultFormatLength > textLength) {
                if (defaultFormat.charAt(selectionPos - 1) == ' ') {
                    selectionPos++;
                }
            }
        }

        // A growth of two or more characters, as when many digits arrive at once, puts the cursor
        // at the end.
        if (defaultFormatLength - textLength >= 2) {
            selectionPos = defaultFormatLength;
        }

        if (selectionPos > lastText.length()) {
            selectionPos = lastText.length();
        } else if (selectionPos < 0) {
            selectionPos = 0;
        }

        this.setSelection(selectionPos);
    }

    @Override
    protected void onCharSequenceChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        selectionPos = this.getSelectionStart();
        textLength = s.length();
    }

    /**
     * Example: "1234 5678" gives "12345678".
     */
    public String getCodeNum() {
        return getText().toString().replace(" ", "");
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    public EditTextCode(Context context) {
        super(context);
    }

    public EditTextCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextCode(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
