/*
 * A PagedListActivity whose title and park id come from intent extras. Tapping a card opens the
 * purchase screen with its carportRentId and price. When RESULT_OK for request code 1 comes back,
 * this list closes as well.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.model.bean.MonthCard;
import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.MonthCardPresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.MonthCardSimpleAdapter;

import java.util.List;

/**
 * The month cards that one car park offers; picking one leads to buying it.
 */
public class P2PParkingMonthCardListActivity extends PagedListActivity implements AdapterView.OnItemClickListener {

    @Override
    public String getTitleText() {
        // Null if the caller passed no title extra.
        return getExtraString("title");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // listView is set by super.initViews, so the listener is added after that call.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MonthCardPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new MonthCardSimpleAdapter(this, items, R.layout.item_p2p_monthcard);
    }

    @Override
    protected void loadPage() {
        ((MonthCardPresenter) presenter).loadParkingMonthCards(this, getExtraString("parkId"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is built over the presenter's data, so this is the card shown at that row.
        MonthCard card = (MonthCard) adapter.getItem(position);
        NavigationHelper.openHandleMonthCard(this, card.carportRentId, card.price);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HandleMonthCardActivity returns RESULT_OK after a successful purchase.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
