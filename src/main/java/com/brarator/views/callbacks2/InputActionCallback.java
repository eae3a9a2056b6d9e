/*
 * Callback for a two-button prompt that reports only whether the user cancelled or confirmed.
 */
package com.brarator.views.callbacks2;

public interface InputActionCallback {
    void onCancel();

    void onConfirm();
}
