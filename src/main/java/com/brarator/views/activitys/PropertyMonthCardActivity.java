/*
 * Fills the base paged list with month cards. createPresenter supplies the presenter that loadPage
 * asks for each page, and createAdapter supplies MonthCardAdapter rows over the items loaded.
 */
package com.brarator.views.activitys;

import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.PropertyMonthCardPresenter;
import com.brarator.views.adapter.MonthCardAdapter;

import java.util.List;

/**
 * The month cards that car parks' property managers issued to the user.
 */
public class PropertyMonthCardActivity extends PagedListActivity {

    @Override
    public String getTitleText() {
        return getStringRes(R.string.property_month_card);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PropertyMonthCardPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new MonthCardAdapter(this, items, R.layout.item_property_card);
    }

    /**
     * The cast relies on presenter being the PropertyMonthCardPresenter that createPresenter
     * built; the activity is passed along to the load.
     */
    @Override
    protected void loadPage() {
        ((PropertyMonthCardPresenter) presenter).loadMonthCards(this);
    }
}
