/*
 * Delivers a loaded coupon list to CouponPresenter and ends its refresh on each path shown. A list
 * reply stores the coupons and notifies the presenter. A failure or a server message calls
 * onRefreshComplete instead.
 */
package com.brarator.presenter;

import com.brarator.model.bean.Coupon;
import com.brarator.views.BaseView;
import com.brarator.api.JsonResponseHandler;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class CouponCallback extends JsonResponseHandler<Coupon> {
    final CouponPresenter presenter;

    CouponCallback(CouponPresenter couponPresenter, BaseView baseView, Class aClass, boolean originalDialog) {
        super(baseView, aClass, originalDialog);
        this.presenter = couponPresenter;
    }

    /**
     * Does not call the base onFailure, so on a network failure only the presenter's refresh
     * completion runs.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        presenter.onRefreshComplete();
    }

    /**
     * The empty override skips the inherited onFinish.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onListData(List<Coupon> coupons, String message) {
        super.onListData(coupons, message);
        presenter.setData(coupons);
        presenter.onDataLoaded(coupons);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        presenter.onRefreshComplete();
    }

}
