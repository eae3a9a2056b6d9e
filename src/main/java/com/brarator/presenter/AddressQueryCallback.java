package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.widget.DataCallback;

/**
 * Drives the dialog for a code request: onStart on success, onEnd on a message.
 */
class AddressQueryCallback extends JsonResponseHandler {
    final DataCallback loadingDialog;
    final RegisterPresenter presenter;

    AddressQueryCallback(RegisterPresenter registerPresenter, BaseView baseView, Class cls, DataCallback dataCallback) {
        super(baseView, cls);
        this.presenter = registerPresenter;
        this.loadingDialog = dataCallback;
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
        // The dialog is optional, so every use checks it for null.
        if (this.loadingDialog != null) {
            this.loadingDialog.onCountdownEnd();
        }
    }

    public void onCodeSuccess(String str, String str2) {
        this.presenter.activity.showError(str2);
        if (this.loadingDialog != null) {
            // onStart is called on success, for example to begin a resend countdown.
            this.loadingDialog.onCountdownStart();
        }
    }
}
