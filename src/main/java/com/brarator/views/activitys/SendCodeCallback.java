/*
 * Connects a SendCodeLayout to the verification-code flow. The constructor registers the callback
 * with the layout, and canSend validates the typed phone and shows any error. sendCode hands that
 * phone to a fresh RegisterPresenter along with this callback, and the two countdown hooks reset
 * either the layout's countdown or its send button.
 */
package com.brarator.views.activitys;

import android.widget.TextView;

import com.brarator.presenter.RegisterPresenter;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.widget.SendCodeListener;
import com.brarator.views.widget.SendCodeLayout;

/**
 * Sends a verification code to the phone typed on a screen, and runs its SendCodeLayout's
 * countdown.
 */
class SendCodeCallback implements SendCodeListener {
    final BaseActivity activity;
    final TextView phoneView;
    final SendCodeLayout sendCodeLayout;

    SendCodeCallback(BaseActivity activity, TextView phoneView, SendCodeLayout sendCodeLayout) {
        this.activity = activity;
        this.phoneView = phoneView;
        this.sendCodeLayout = sendCodeLayout;
        sendCodeLayout.setOnClickSendListener(this);
    }

    @Override
    public boolean canSend() {
        // getMobileError yields null for an acceptable number. showError receives the result
        // either way, and sending is allowed only when it is null.
        String error = ValidationUtils.getMobileError(activity, phoneView.getText().toString());
        activity.showError(error);
        return error == null;
    }

    @Override
    public void sendCode() {
        new RegisterPresenter(activity).sendCode(phoneView.getText().toString(), this);
    }

    @Override
    public void onCountdownStart() {
        sendCodeLayout.resetCountdown();
    }

    @Override
    public void onCountdownEnd() {
        sendCodeLayout.resetSendButton();
    }
}
