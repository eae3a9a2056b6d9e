package com.brarator.views.callbacks;

import com.brarator.model.bean.User;

/**
 * Returns a loaded user with its plate number, or an error message.
 */
public interface UserCallback {
    void onUserLoaded(String plateNumber, User user);

    void onError(String message);
}
