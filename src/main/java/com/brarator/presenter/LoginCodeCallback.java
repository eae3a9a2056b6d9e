package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;

/**
 * Reply handler for requestCode. It only turns off preparation and otherwise uses base handling.
 */
class LoginCodeCallback extends JsonResponseHandler<String> {

    final LoginPresenter2 presenter;

    LoginCodeCallback(LoginPresenter2 loginPresenter2, BaseView view, Class cls) {
        super(view, cls);
        this.presenter = loginPresenter2;
    }

    @Override
    public void onPrepare() {
    }
}
