/*
 * Base presenter that only stores a Context for subclasses; the no-arg constructor leaves it null.
 */
package com.brarator.presenter;

import android.content.Context;

public class BasePresenter2 {

    protected Context context;

    public BasePresenter2() {
    }

    public BasePresenter2(Context context) {
        this.context = context;
    }
}
