/*
 * View contract with a single onRetry callback on top of BaseView.
 */
package com.brarator.views;

public interface RetryView extends BaseView {

    void onRetry();

}
