/*
 * Handles the result of UserProfilePresenter.updateField. It shows the new value on the
 * PersonalDataActivity, then stores it in UserProfileModel through the update method that matches
 * the field key.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.PersonalDataActivity;

class ProfileCallback extends JsonResponseHandler {

    /**
     * field is the key sent to the server and value is its new text; both come from updateField.
     */
    final String field;
    final PersonalDataActivity activity;
    final UserProfilePresenter owner;
    final String value;

    ProfileCallback(final UserProfilePresenter userProfilePresenter, BaseView view,
                    Class clazz, final PersonalDataActivity baseActivity, final String name, String nickName) {
        super(view, clazz);
        activity = baseActivity;
        field = name;
        value = nickName;
        owner = userProfilePresenter;
    }

    @Override
    public void onData(Object data, String message) {
        onProfileUpdated((String)data, message);
    }

    public void onProfileUpdated(String name, String message) {
        super.onData(name, message);
        activity.showField(field, value);
        // the field key is compared by reference
        if (field == "petName") {
            owner.userModel.updatePetName(value);
        } else if (field == "address") {
            owner.userModel.updateAddress(value);
        } else if (field == "name") {
            owner.userModel.updateName(value);
        } else if (field == "idCard") {
            owner.userModel.updateIdCard(value);
        }
    }
}
