package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.widget.SendCodeListener;

/**
 * Drives the sender of a code request: onCountdownStart on success, onCountdownEnd on a message.
 */
class SendCodeAnswerCallback extends JsonResponseHandler {
    final SendCodeListener sender;
    final RegisterPresenter presenter;

    SendCodeAnswerCallback(RegisterPresenter registerPresenter, BaseView baseView, Class cls, SendCodeListener sendCodeListener) {
        super(baseView, cls);
        this.presenter = registerPresenter;
        this.sender = sendCodeListener;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onData(Object obj, String msg) {
        // The payload is cast to String, so the reply is expected to be a string.
        onCodeSuccess((String) obj, msg);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // The sender is optional, so every use checks it for null.
        if (this.sender != null) {
            this.sender.onCountdownEnd();
        }
    }

    public void onCodeSuccess(String code, String msg) {
        // The server's message is shown even on success, before the countdown starts.
        this.presenter.activity.showError(msg);
        if (this.sender != null) {
            // onStart is called on success, for example to begin a resend countdown.
            this.sender.onCountdownStart();
        }
    }
}
