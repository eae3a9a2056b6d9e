package com.brarator.views.activitys;

import android.widget.TextView;

import com.brarator.presenter.RegisterPresenter;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.widget.DataCallback;
import com.brarator.views.widget.SendCodeLayout;

/**
 * Sends a verification code to the phone typed on a screen, and runs its SendCodeLayout's
 * countdown.
 */
class SendCodeCallback implements DataCallback {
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
    public boolean hasMore() {
        String error = ValidationUtils.getMobileError(activity, phoneView.getText().toString());
        activity.showError(error);
        return error == null;
    }

    @Override
    public void refresh() {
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
