package com.brarator.views.callbacks2;

/**
 * Callback for the two buttons of an input dialog.
 */
public abstract interface InputActionCallback {
    public abstract void onCancel();

    public abstract void onConfirm();
}
