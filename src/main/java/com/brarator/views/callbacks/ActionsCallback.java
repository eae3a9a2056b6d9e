package com.brarator.views.callbacks;

/**
 * Callback for the start and the outcome of an action.
 */
public abstract interface ActionsCallback {
    public abstract void onStart();

    public abstract void onSuccess();

    public abstract void onFailure();
}
