package com.brarator.views.callbacks;

/**
 * Callback for a single event with no data.
 */
public abstract interface ActionCallback {
    public abstract void onEvent();
}
