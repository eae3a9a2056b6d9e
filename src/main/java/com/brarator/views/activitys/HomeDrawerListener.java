/*
 * Logs the home screen's navigation drawer events without changing any state. Open, close and
 * slide events each write one log line.
 */
package com.brarator.views.activitys;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.brarator.utils.LogUtils;

class HomeDrawerListener extends DrawerLayout.SimpleDrawerListener {
    final HomeActivity activity;

    HomeDrawerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        LogUtils
                .log("onDrawerClosed");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        LogUtils
                .log("onDrawerOpened");
    }

    /**
     * Slide events arrive many times while the drawer moves, so this log line repeats throughout
     * one gesture.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        LogUtils
                .log("onDrawerSlide");
    }
}
