/*
 * Completes a login reply. It saves the returned user through the presenter's userModel, shows the
 * server message on the presenter's activity, then posts the login event.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.User;
import com.brarator.views.BaseView;

class LoginUserCallback extends JsonResponseHandler<User> {
    final RegisterPresenter presenter;

    LoginUserCallback(RegisterPresenter registerPresenter, BaseView view, Class cls) {
        super(view, cls);
        this.presenter = registerPresenter;
    }

    @Override
    public void onDataWithState(User user, String msg, String state) {
        // The state argument is ignored, and the user is stored before postLoginEvent runs.
        this.presenter.userModel.saveUser(user);
        this.presenter.activity.showError(msg);
        this.presenter.postLoginEvent(user);
    }
}
