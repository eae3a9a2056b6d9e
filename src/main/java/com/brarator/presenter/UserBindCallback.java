/*
 * Looks up the user for a plate and reports back to a UserCallback, tagged with the plate number
 * this callback was built with. State "1" calls onUserLoaded with the user, and any other state,
 * null included, calls onError.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.User;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks.UserCallback;

class UserBindCallback extends JsonResponseHandler<User> {

    final PlateNumberPresenter plateManager;
    final UserCallback userSelector;
    final String plateNumber;

    UserBindCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, UserCallback userCallback, String str) {
        super(baseView, cls);
        this.plateManager = plateManager;
        this.userSelector = userCallback;
        this.plateNumber = str;
    }

    @Override
    public void onDataWithState(User user, String msg, String state) {
        // The base handling runs before the UserCallback is told, for both outcomes.
        super.onDataWithState(user, msg, state);
        if ("1".equals(state)) {
            this.userSelector.onUserLoaded(this.plateNumber, user);
        } else {
            this.userSelector.onError(this.plateNumber);
        }
    }
}
