/*
 * TextResultCallback bound to a TextView: every string passed to onResult becomes that view's
 * text, replacing the old text.
 */
package com.brarator.views.fragments;

import android.widget.TextView;

import com.brarator.views.callbacks2.TextResultCallback;

class TextViewCallback implements TextResultCallback {

    final BindBankFragment2 fragment;

    final TextView view;

    TextViewCallback(BindBankFragment2 fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onResult(String result) {
        view.setText(result);
    }
}
