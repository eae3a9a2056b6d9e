/*
 * Base view contract that resolves string resources, shows errors and exposes the hosting
 * BaseActivity.
 */
package com.brarator.views;

import com.brarator.views.activitys.BaseActivity;

public interface ContextView {

    String getStringRes(int resId);

    void showError(String message);

    BaseActivity getActivity2();
}
