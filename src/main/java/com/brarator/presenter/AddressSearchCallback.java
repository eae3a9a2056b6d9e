package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.widget.DataCallback;

/**
 * The same handling as AddressQueryCallback, used for the request made by checkCodeSent.
 */
class AddressSearchCallback extends JsonResponseHandler {
    final DataCallback loadingDialog;
    final RegisterPresenter presenter;

    AddressSearchCallback(RegisterPresenter registerPresenter, BaseView baseView, Class cls, DataCallback dataCallback) {
        super(baseView, cls);
        this.presenter = registerPresenter;
        this.loadingDialog = dataCallback;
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
        // The dialog is optional and checked for null before each call.
        if (this.loadingDialog != null) {
            this.loadingDialog.onCountdownEnd();
        }
    }

    public void onCodeSuccess(String str, String str2) {
        this.presenter.activity.showError(str2);
        if (this.loadingDialog != null) {
            // The dialog starts only when the reply succeeds.
            this.loadingDialog.onCountdownStart();
        }
    }
}
