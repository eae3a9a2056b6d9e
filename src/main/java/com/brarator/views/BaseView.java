/*
 * Adds message, toast and loading-dismissal callbacks to the ContextView contract.
 */
package com.brarator.views;

public interface BaseView extends ContextView {

    void showMessage(String msg);

    void hideLoading();

    void showToast(String msg);
}
