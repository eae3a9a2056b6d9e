package com.brarator.presenter;

import com.brarator.event.LoginEvent;
import com.brarator.model.UserModel;
import com.brarator.model.bean.User;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.widget.DataCallback;

import de.greenrobot.event.EventBus;

/**
 * Handles code requests, registration and validation for the login screen, showing validation
 * errors on the activity.
 */
public class LoginPresenter2 extends BasePresenter2 {
    BaseActivity activity;
    UserModel userModel;

    public LoginPresenter2(BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
        this.userModel = new UserModel(baseActivity);
    }

    public void postLoginEvent(User user) {
        EventBus.getDefault().post(new LoginEvent(user));
    }

    public void requestCode(String str) {
        // Uses the plain string callback, so the reply only gets base handling.
        this.userModel.fetchProfile(str, new LoginCodeCallback(this, this.activity, String.class));
    }

    public void requestCodeWithDialog(String str, DataCallback dataCallback) {
        String mobileError = ValidationUtils.getMobileError(this.context, str);
        // The request is sent only when the mobile number passes validation.
        if (mobileError == null) {
            this.userModel.sendCode(str, new AddressQueryCallback(this, this.activity, String.class, dataCallback));
        }
        // Runs in both branches. On success mobileError is null, so showError is called with null.
        this.activity.showError(mobileError);
    }

    public void loginWithCredentials(String str, String str2, String str3, String str4) {
        // The name aside, this returns the first validation error. It does not look anything up in
        // a cache.
        String findCachedCredential = findCachedCredential(str, str2, str3, str4);
        if (findCachedCredential == null) {
            this.userModel.register(str, str2, str3, str4, new LoginUserCallback(this, this.activity, User.class));
        }
        // Called with null after a valid registration request as well, which showError must
        // accept.
        this.activity.showError(findCachedCredential);
    }

    // Returns the first validation error message, or null when all inputs are valid.
    public String findCachedCredential(String str, String str2, String str3, String str4) {
        String mobileError = ValidationUtils.getMobileError(this.context, str);
        // The check order sets which error shows first: mobile, plate, code, then password. For
        // example, a bad mobile and a bad password report only the mobile error.
        if (mobileError == null && (mobileError = ValidationUtils.getPlateError(this.context, str3)) == null && (mobileError = ValidationUtils.getCodeError(this.context, str4)) == null && (mobileError = ValidationUtils.getPasswordError(this.context, str2)) == null) {
            return null;
        }
        return mobileError;
    }

    public void requestVoiceCode(String str, DataCallback dataCallback) {
        // Same pattern as requestCodeWithDialog, with the reply going to a different callback.
        String mobileError = ValidationUtils.getMobileError(this.context, str);
        if (mobileError == null) {
            // Calls resetPassword although the method is named requestVoiceCode. Replies go to
            // AddressSearchCallback.
            this.userModel.resetPassword(str, new AddressSearchCallback(this, this.activity, String.class, dataCallback));
        }
        this.activity.showError(mobileError);
    }
}
