/*
 * Handles the login reply. It shows a logging-in message when the request starts; on success it
 * stores the returned user through the presenter's model and posts a LoginEvent carrying that user
 * on the default EventBus.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.event.LoginEvent;
import com.brarator.model.bean.User;
import com.brarator.views.BaseView;

import de.greenrobot.event.EventBus;

class LoginCallback extends JsonResponseHandler<User> {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter, BaseView mediaView, Class<User> ClassType) {
        super(mediaView, ClassType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(User item, String message) {
        // The user is saved before the event is posted, which matters to any subscriber that reads
        // the stored user when the event arrives.
        presenter.loginModel.saveUser(item);
        EventBus.getDefault().post(new LoginEvent(item));
    }

    @Override
    public void onStart() {
        presenter.loginView.showMessage("登录中...");
    }
}
