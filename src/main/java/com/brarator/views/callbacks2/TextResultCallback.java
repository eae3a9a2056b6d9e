/*
 * Callback that delivers a single string result, such as picked or typed text.
 */
package com.brarator.views.callbacks2;

public interface TextResultCallback {
    void onResult(String text);
}
