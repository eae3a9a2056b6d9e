package com.brarator.views.callbacks;

import com.brarator.model.bean.User;

/**
 * Returns a loaded user with a string, or an error message.
 */
public abstract interface UserCallback {
    public abstract void onUserLoaded(String paramString, User paramUser);

    public abstract void onError(String paramString);
}
