/*
 * Lists the user's pay types. initData asks the presenter to load them, and onPayTypesLoaded shows
 * them through a PayTypeAdapter that gets this activity both as its context and as a second
 * argument. selectPayType passes a chosen type's id to the presenter's loadRechargeList.
 */
package com.brarator.views.activitys;

import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.PayType;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.callbacks.PayTypeCallback;

import java.util.List;

/**
 * The user's payment methods: the one chosen becomes the default.
 */
public class RechargeListActivity extends BaseSwipeBackActivity implements PayTypeCallback {

    private UserProfilePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.pay_types);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new UserProfilePresenter(this);
        presenter.loadPayTypes(this, this);
    }

    @Override
    public void onPayTypesLoaded(List<PayType> types) {
        ((ListView) findView(R.id.lv_layout)).setAdapter(new PayTypeAdapter(this, this, types, R.layout.item_pay_type));
    }

    /**
     * Package-private, so other classes in this package that hold this activity can call it.
     */
    void selectPayType(String payTypeId) {
        presenter.loadRechargeList(this, payTypeId);
    }
}
