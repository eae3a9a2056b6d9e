/*
 * View contract with a single onComplete callback on top of BaseView.
 */
package com.brarator.views;

public interface CompleteView extends BaseView {

    void onComplete();
}
