package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.widget.SendCodeListener;

/**
 * The same handling as SendCodeAnswerCallback, used for the request made by checkCodeSent.
 */
class CodeSentCheckCallback extends JsonResponseHandler {
    final SendCodeListener sender;
    final RegisterPresenter presenter;

    CodeSentCheckCallback(RegisterPresenter registerPresenter, BaseView baseView, Class cls, SendCodeListener sendCodeListener) {
        super(baseView, cls);
        this.presenter = registerPresenter;
        this.sender = sendCodeListener;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onData(Object obj, String msg) {
        // The payload is cast to String, which the reply must match.
        onCodeSuccess((String) obj, msg);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // The sender is optional and checked for null before each call.
        if (this.sender != null) {
            this.sender.onCountdownEnd();
        }
    }

    public void onCodeSuccess(String code, String msg) {
        // The server's message is shown even on success, before the countdown starts.
        this.presenter.activity.showError(msg);
        if (this.sender != null) {
            // The countdown starts only when the reply succeeds.
            this.sender.onCountdownStart();
        }
    }
}
