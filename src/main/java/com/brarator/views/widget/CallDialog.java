/*
 * Shows a contact's name and phone number in a dialog and turns its two icons into shortcuts for
 * texting or dialling that number. The constructor stores both strings before calling initViews,
 * so the views and the click handler can read them. Both actions fall back to a toast when the
 * number is empty.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.views.callbacks2.ContactIntents;
import com.brarator.views.callbacks2.Toaster;

public class CallDialog extends BaseDialog implements View.OnClickListener {
    private String name;
    private String phone;

    public CallDialog(Context context, String name, String phone) {
        super(context);
        this.name = name;
        this.phone = phone;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_call);
        // Clears the window's default background so that only the layout's own views are drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // An empty or null name shows the anonymity string as a hint rather than as text, so the
        // field reads as a placeholder.
        if (TextUtils.isEmpty(name)) {
            ((TextView) getWindow().findViewById(R.id.tv_call_name)).setHint(
                    context.getString(R.string.anonymity));
        } else {
            ((TextView) getWindow().findViewById(R.id.tv_call_name)).setText(name);
        }
        ((TextView) getWindow().findViewById(R.id.tv_call_phone_number)).setText(phone);
        getWindow().findViewById(R.id.iv_call_sms).setOnClickListener(this);
        getWindow().findViewById(R.id.iv_call_mobile).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_call_sms: {
                // Each action checks the number again when it is clicked, and TextUtils.isEmpty
                // treats null as empty, so neither intent helper is called with a null or empty
                // number.
                if (!TextUtils.isEmpty(phone)) {
                    ContactIntents.sendSms(getContext(), phone);
                } else {
                    Toaster.showToast(getContext(), R.string.no_phone_number);
                }
                break;
            }
            case R.id.iv_call_mobile: {
                if (!TextUtils.isEmpty(phone)) {
                    ContactIntents.dialPhone(getContext(), phone);
                } else {
                    Toaster.showToast(getContext(), R.string.no_phone_number);
                }
                break;
            }
            default:
                break;
        }
    }

}
