package com.brarator.views.callbacks;

/**
 * Callback for the outcome of a payment: paid, failed, or cancelled.
 */
public interface ActionsCallback {
    void onFirst();

    void onSecond();

    void onThird();
}
