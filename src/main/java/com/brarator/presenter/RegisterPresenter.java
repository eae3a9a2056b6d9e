/*
 * Handles registration through a UserModel. Input is first checked with ValidationUtils, and only
 * valid input is sent. Each request gets its own reply callback, built with this presenter and the
 * activity. A completed login is announced to the rest of the app by posting a LoginEvent on the
 * default EventBus.
 */
package com.brarator.presenter;

import com.brarator.event.LoginEvent;
import com.brarator.model.UserModel;
import com.brarator.model.bean.User;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.widget.SendCodeListener;

import de.greenrobot.event.EventBus;

public class RegisterPresenter extends BasePresenter2 {
    /**
     * Left package-visible because the reply callbacks in this package read presenter.activity
     * directly to show messages.
     */
    BaseActivity activity;
    UserModel userModel;

    public RegisterPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
        this.userModel = new UserModel(baseActivity);
    }

    /**
     * Every subscriber to LoginEvent on the default bus receives the user passed here.
     */
    public void postLoginEvent(User user) {
        EventBus.getDefault().post(new LoginEvent(user));
    }

    public void checkMobileNumber(String mobile) {
        this.userModel.checkMobileNumber(mobile, new LoginCodeCallback(this, this.activity, String.class));
    }

    /**
     * When the number is invalid, no request is made, so the sender's countdown is never started
     * or ended by this call.
     */
    public void sendCode(String mobile, SendCodeListener sendCodeListener) {
        String mobileError = ValidationUtils.getMobileError(this.context, mobile);
        if (mobileError == null) {
            this.userModel.sendCode(mobile, new SendCodeAnswerCallback(this, this.activity, String.class, sendCodeListener));
        }
        this.activity.showError(mobileError);
    }

    /**
     * Inputs are checked in the order findFirstError uses, and nothing reaches the model unless
     * every check passes.
     */
    public void register(String mobile, String password, String plate, String code) {
        String error = findFirstError(mobile, password, plate, code);
        if (error == null) {
            this.userModel.register(mobile, password, plate, code, new LoginUserCallback(this, this.activity, User.class));
        }
        this.activity.showError(error);
    }

    // Returns the first validation error message, or null when all inputs are valid.
    public String findFirstError(String mobile, String password, String plate, String code) {
        String mobileError = ValidationUtils.getMobileError(this.context, mobile);
        // The checks run in this order: mobile, plate, code, password. Each assignment reuses
        // mobileError, so the first non-null message ends the chain. For example, a valid mobile
        // with plate "abc" gives the plate hint, and the code and password are never checked.
        if (mobileError == null && (mobileError = ValidationUtils.getPlateError(this.context, plate)) == null && (mobileError = ValidationUtils.getCodeError(this.context, code)) == null && (mobileError = ValidationUtils.getPasswordError(this.context, password)) == null) {
            return null;
        }
        return mobileError;
    }

    public void checkCodeSent(String mobile, SendCodeListener sendCodeListener) {
        // Same pattern as sendCode, with the reply going to a different callback.
        String mobileError = ValidationUtils.getMobileError(this.context, mobile);
        if (mobileError == null) {
            // Replies go to CodeSentCheckCallback.
            this.userModel.isSendVerfNumber(mobile, new CodeSentCheckCallback(this, this.activity, String.class, sendCodeListener));
        }
        this.activity.showError(mobileError);
    }
}
