/*
 * Base for screens that act on one plate chosen from the user's plates. initData asks a presenter
 * to load them, and onPlatesLoaded puts them in a selection adapter. A row tap moves the
 * selection, and the submit button hands the selected plate to the subclass's onPlateChosen.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.PlateNumberPresenter;
import com.brarator.views.adapter.PlateNumberSelectAdapter;
import com.brarator.views.callbacks.PlateNumberCallback;

import java.util.List;

/**
 * A screen that does its job for one of the plates the user may use, picked from a list.
 */
abstract class PlateSelectActivity extends BaseSwipeBackActivity implements PlateNumberCallback,
        AdapterView.OnItemClickListener, View.OnClickListener {

    private List<PlateNumber> plates;
    private PlateNumberSelectAdapter adapter;
    /** The adapter starts with its first row checked. */
    private int selected;

    /** Does the screen's job for the plate picked. */
    protected abstract void onPlateChosen(PlateNumber plate);

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((ListView) findView(R.id.lv_content)).setOnItemClickListener(this);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        new PlateNumberPresenter(this).loadPlateNumbers(this, this);
    }

    @Override
    public void onPlatesLoaded(List<PlateNumber> list) {
        plates = list;
        adapter = new PlateNumberSelectAdapter(this, list, R.layout.item_plate_select);
        ((ListView) findView(R.id.lv_content)).setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is kept here as well as in the adapter, because onClick reads this field and
        // not the adapter.
        selected = position;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Shows the toast before any load has arrived, and on an empty list, where the default
        // index 0 is not below size 0. With three plates and the third one tapped, selected is 2
        // and plates.get(2) is handed on.
        if (plates == null || selected >= plates.size()) {
            showToast(getStringRes(R.string.choose_plate));
        } else {
            onPlateChosen(plates.get(selected));
        }
    }
}
