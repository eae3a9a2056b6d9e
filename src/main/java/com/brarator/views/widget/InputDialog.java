/*
 * Text-input dialog built on BaseLayoutDialog. getLayoutResId names the layout, and initViews
 * looks up the input field and the message view inside contentView. The constructor runs
 * setupDialog before any setter can be called, and the setters rely on the fields that initViews
 * fills. The confirm and cancel buttons use chained setters and are wrapped so that they dismiss
 * the dialog when no listener is given.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

/**
 * 输入框弹出框
 */
public class InputDialog extends BaseLayoutDialog {
    private TextView messageView;
    protected EditText editText;

    public InputDialog(Context context) {
        super(context);
        setupDialog();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_input;
    }

    public InputDialog setTitle(String title) {
        // The title is written into the tv_message view, because no separate title view is looked
        // up.
        messageView.setText(title);
        return this;
    }

    public InputDialog setConfirmButton(String text, View.OnClickListener listener) {
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_ca_confirm);
        btnConfirm.setVisibility(View.VISIBLE);
        btnConfirm.setText(text);
        btnConfirm.setOnClickListener(new InputConfirmListener(this, listener));
        return this;
    }

    public InputDialog setCancelButton(String text, View.OnClickListener listener) {
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_ca_cancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText(text);
        btnCancel.setOnClickListener(new InputCancelListener(this, listener));
        return this;
    }

    public void setInputHint(String hintText) {
        editText.setHint(hintText);
    }

    public void setInputText(String text) {
        editText.setText(text);
        // Puts the cursor after the last character; this is skipped for null or empty text, which
        // has no length to use.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }
    }

    @Override
    protected void initViews() {
        editText = (EditText) contentView.findViewById(R.id.ev_content);
        messageView = (TextView) contentView.findViewById(R.id.tv_message);
    }

    public EditText getEditText() {
        return editText;
    }
}
