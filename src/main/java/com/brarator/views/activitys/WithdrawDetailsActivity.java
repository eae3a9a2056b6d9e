/*
 * Shows the withdrawal records list on the shared list layout, using a WithdrawDetailAdapter built
 * over a new empty list of strings with item_record rows.
 */
package com.brarator.views.activitys;

import android.widget.ListView;

import cn.hana.app.R;

import java.util.ArrayList;

/**
 * The withdrawal records.
 */
public class WithdrawDetailsActivity extends BaseSwipeBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.withdraw_details);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((ListView) findView(R.id.lv_layout)).setAdapter(
                new WithdrawDetailAdapter(this, this, new ArrayList<String>(), R.layout.item_record));
    }
}
