/*
 * Builds a message dialog whose text and buttons are filled in by chained setters, each of which
 * returns the dialog. initView inflates the layout once into contentView, and every setter looks
 * up its view there, so the setters only work after construction. Each button is wrapped in
 * ConfirmClickListener or CancelClickListener. These close the dialog when the caller passes no
 * listener and otherwise hand the click to the caller.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.utils.ActivityUtils;

/**
 * 取消预约弹出框
 */
public class CancelAppointmentDialog extends BaseDialog {
    private View contentView;

    public CancelAppointmentDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Taps outside the window leave the dialog open.
        setCanceledOnTouchOutside(false);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_appointment, null);
        setContentView(contentView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus a 50dp margin; if dp2px returns 150 for 50dp, a
        // 1080-pixel screen gives a width of 930 pixels.
        params.width = screenWidth - ActivityUtils.dp2px(context, 50.0F);
        window.setAttributes(params);
    }

    public CancelAppointmentDialog setMessage(String message) {
        ((TextView)contentView.findViewById(R.id.tv_message)).setText(message);
        return this;
    }

    public CancelAppointmentDialog setConfirmButton(String text, View.OnClickListener listener) {
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_ca_confirm);
        // A button is made visible only when it is configured, so a button that is never set keeps
        // the visibility the layout gives it.
        btnConfirm.setVisibility(View.VISIBLE);
        btnConfirm.setText(text);
        btnConfirm.setOnClickListener(new ConfirmClickListener(this, listener));
        return this;
    }

    public CancelAppointmentDialog setHintText(String hintText) {
        TextView hintTextView = (TextView) contentView.findViewById(R.id.tv_ca_hint);
        hintTextView.setText(hintText);
        hintTextView.setVisibility(View.VISIBLE);
        return this;
    }

    public CancelAppointmentDialog setCancelButton(String text, View.OnClickListener listener) {
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_ca_cancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText(text);
        btnCancel.setOnClickListener(new CancelClickListener(this, listener));
        return this;
    }

}
