/*
 * Merges the User returned by UserProfilePresenter.loadUser into the current session user, saves
 * the copied fields and passes the merged user to the DataView. A null User leaves the view
 * without any call.
 */
package com.brarator.presenter;

import com.brarator.model.bean.User;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;
import com.brarator.views.DataView;

class UserInfoCallback extends JsonResponseHandler<User> {

    final DataView dataView;
    final UserProfilePresenter owner;

    UserInfoCallback(final UserProfilePresenter userProfilePresenter, BaseView view,
                     Class clazz, final DataView dataView) {
        super(view, clazz);
        this.dataView = dataView;
        owner = userProfilePresenter;
    }

    @Override
    public void onData(User data, String message) {
        super.onData(data, message);
        if (data != null) {
            // Fields are copied onto the session user from UserModel, so the view receives that
            // stored object rather than data. If getCurrentUser returned null, this would throw.
            User user = owner.sessionModel.getCurrentUser();
            user.setName(data.getName());
            user.setAddress(data.getAddress());
            user.setPetName(data.getPetName());
            user.setPhoto(data.getPhoto());
            user.setIdCard(data.getIdCard());
            // These are the same five fields set above.
            String[] fields = new String[] {
                "name",
                "address",
                "photo",
                "idCard",
                "petName",
            };
            owner.userModel.saveUserWithFields(user, fields);
            dataView.onData(user);
        }
    }
}
