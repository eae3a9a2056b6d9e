/*
 * Parameterless callback that signals a finished operation.
 */
package com.brarator.views.callbacks;

public interface ResultCallback {
    void onResult();
}
