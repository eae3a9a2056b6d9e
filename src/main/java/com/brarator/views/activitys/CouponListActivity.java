/*
 * A PagedListActivity for coupons: it supplies the title, a CouponPresenter, a CouponAdapter and
 * the call that loads a page.
 */
package com.brarator.views.activitys;

import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.CouponPresenter;
import com.brarator.views.adapter.CouponAdapter;

import java.util.List;

/**
 * The user's coupons.
 */
public class CouponListActivity extends PagedListActivity {

    @Override
    public String getTitleText() {
        return getStringRes(R.string.coupons);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new CouponAdapter(this, items, R.layout.item_coupon);
    }

    /**
     * The cast holds because createPresenter returns a CouponPresenter, which the base class keeps
     * in presenter.
     */
    @Override
    protected void loadPage() {
        ((CouponPresenter) presenter).loadCoupons();
    }
}
