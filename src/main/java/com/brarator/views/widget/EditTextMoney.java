/*
 * EditText that attaches a MoneyTextWatcher in every constructor and stores a maximum length
 * through getMaxLenth and setMaxLenth.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextMoney extends EditText {

    private Context context;
    /**
     * It is -1 until setMaxLenth is called. It is package-private, so classes in this package can
     * read it directly.
     */
    int maxLength = -1;

    private void initialize(Context context) {
        this.context = context;

        addTextChangedListener(new MoneyTextWatcher(this));
    }

    public EditTextMoney(Context context) {
        super(context);

        initialize(context);
    }

    public EditTextMoney(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public EditTextMoney(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context);
    }

    public int getMaxLenth() {
        return maxLength;
    }

    public void setMaxLenth(int value) {
        maxLength = value;
    }
}
