/*
 * Parameterless callback for a single event with no result data.
 */
package com.brarator.views.callbacks;

public interface ActionCallback {
    void onEvent();
}
