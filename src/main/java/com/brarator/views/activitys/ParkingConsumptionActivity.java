/*
 * Fills the base paged list with parking charge records. createPresenter supplies the presenter
 * that loadPage asks for each page, and createAdapter supplies the row adapter over the items
 * loaded.
 */
package com.brarator.views.activitys;

import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.ParkingRecordPresenter;
import com.brarator.views.adapter.ParkingRecordDetailAdapter;

import java.util.List;

/**
 * The user's parking charges, page by page.
 */
public class ParkingConsumptionActivity extends PagedListActivity {

    @Override
    public String getTitleText() {
        return getStringRes(R.string.parking_consumption);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ParkingRecordPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new ParkingRecordDetailAdapter(this, items, R.layout.item_parking_record);
    }

    /**
     * The cast relies on presenter being the ParkingRecordPresenter that createPresenter built.
     */
    @Override
    protected void loadPage() {
        ((ParkingRecordPresenter) presenter).loadParkingRecords();
    }
}
