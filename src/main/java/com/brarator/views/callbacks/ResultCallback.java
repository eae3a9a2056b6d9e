package com.brarator.views.callbacks;

/**
 * Plain completion callback with no result value.
 */
public abstract interface ResultCallback {
    public abstract void onResult();
}
