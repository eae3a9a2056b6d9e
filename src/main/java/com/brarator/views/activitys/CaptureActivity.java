/*
 * A scanning screen that sets only the shared list layout and its title, and adds no views or data
 * of its own.
 */
package com.brarator.views.activitys;

import cn.hana.app.R;

/**
 * The scanning page.
 */
public class CaptureActivity extends BaseSwipeBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.capture);
    }
}
