/*
 * View contract with a single onConfirm callback on top of BaseView.
 */
package com.brarator.views;

public interface ConfirmView extends BaseView {

    void onConfirm();
}
