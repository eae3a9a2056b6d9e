/*
 * Exposes two stored account values from AccountModel to a profile screen: getUsername returns the
 * model's car number, and getPhoneNumber returns its phone.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.AccountModel;

public class ProfilePresenter extends BasePresenter2 {
    private AccountModel profileModel;

    public ProfilePresenter(Context context) {
        super(context);
        profileModel = new AccountModel(context);
    }

    public String getUsername() {
        return profileModel.getCarNumber();
    }

    public String getPhoneNumber() {
        return profileModel.getPhone();
    }
}
