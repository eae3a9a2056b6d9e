/*
 * Keeps the base handler's behaviour for a login code reply, except that the empty onPrepare drops
 * the base preparation step.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;

class LoginCodeCallback extends JsonResponseHandler<String> {

    final RegisterPresenter presenter;

    LoginCodeCallback(RegisterPresenter registerPresenter, BaseView view, Class cls) {
        super(view, cls);
        this.presenter = registerPresenter;
    }

    @Override
    public void onPrepare() {
    }
}
