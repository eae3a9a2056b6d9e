package com.brarator.views.callbacks;

/**
 * Callback for the outcome of a payment: paid, failed, or cancelled.
 */
public abstract interface ActionsCallback {
    public abstract void onFirst();

    public abstract void onSecond();

    public abstract void onThird();
}
