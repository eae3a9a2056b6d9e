/*
 * Validates the phone and then the password, and sends the login request with a LoginCallback only
 * when both checks pass.
 */
package com.brarator.presenter;

import com.brarator.model.UserModel;
import com.brarator.model.bean.User;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.activitys.LoginActivity;

public class LoginPresenter extends BasePresenter2 {
    LoginActivity loginView;
    UserModel loginModel;

    public LoginPresenter(LoginActivity loginView) {
        super(loginView);
        this.loginView = loginView;
        loginModel = new UserModel(loginView);
    }

    /**
     * showError runs on every path, with the first error or with null. An invalid phone skips the
     * password check, so only the phone error is shown.
     */
    public void login(String phone, String pass) {
        String error = ValidationUtils.getMobileError(context, phone);
        if (error == null) {
            error = ValidationUtils.getPasswordError(context, pass);
            if (error == null) {
                loginModel.login(phone, pass, new LoginCallback(this, loginView, User.class));
            }
        }
        loginView.showError(error);
    }
}
