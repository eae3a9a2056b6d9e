/*
 * Paged coupon presenter: the base class builds its model through createModel, which here returns
 * a CouponModel, and loadCoupons casts the model back to fetch coupons into a CouponCallback.
 */
package com.brarator.presenter;

import com.brarator.model.CouponModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.Coupon;
import com.brarator.views.PagedView;

/**
 * 优惠券控制器
 */
public class CouponPresenter extends BasePresenter {

    public CouponPresenter(PagedView  view) {
        super(view);
    }

    @Override
    protected PagedListModel createModel() {
        return createCouponModel();
    }

    /**
     * A separate factory, so a subclass can supply another CouponModel; loadCoupons relies on the
     * model being a CouponModel.
     */
    protected CouponModel createCouponModel() {
        return new CouponModel(context);
    }

    /**
     * 加载优惠券列表
     */
    public void loadCoupons() {
        ((CouponModel)model).fetchCoupons(new CouponCallback(this, view, Coupon.class, true));
    }
}
