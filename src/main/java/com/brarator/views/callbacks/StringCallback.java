package com.brarator.views.callbacks;

/**
 * String callback with separate error, success, message and notice paths.
 */
public abstract interface StringCallback {
    public abstract void onError(String paramString);

    public abstract void onSuccess(String paramString);

    public abstract void onMessage(String paramString);

    public abstract void onNotice(String paramString);
}
