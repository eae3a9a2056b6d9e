package com.brarator.views.callbacks2;

/**
 * Receives a single chosen or typed string.
 */
public abstract interface TextResultCallback {
    public abstract void onResult(String paramString);
}
