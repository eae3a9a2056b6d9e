package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.event.AppointmentEvent;
import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.HomePresenter2;
import com.brarator.presenter.PlateNumberPresenter;
import com.brarator.views.ConfirmView;
import com.brarator.views.adapter.PlateNumberSelectAdapter;
import com.brarator.views.callbacks.PlateNumberCallback;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Reserves a space, the one picked or any free temporary one, for one of the user's plates.
 */
public class AppointmentActivity extends BaseSwipeBackActivity implements ConfirmView, PlateNumberCallback,
        AdapterView.OnItemClickListener, View.OnClickListener {

    private List<PlateNumber> plates;
    private PlateNumberSelectAdapter adapter;
    private int selected = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    public String getTitleText() {
        return getExtraString("title");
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
        selected = position;
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onClick(View view) {
        if (selected < 0) {
            showToast(getStringRes(R.string.choose_plate));
            return;
        }
        String plateId = plates.get(selected).getPlateId();
        String space = getExtraString("parkingId");
        if (space == null) {
            new HomePresenter2(this).fetchDetail(this, getExtraString("parkId"), plateId);
        } else {
            new HomePresenter2(this).submitDetail(this, getExtraString("parkId"), space, plateId);
        }
    }

    @Override
    public void onConfirm() {
        EventBus.getDefault().post(new AppointmentEvent(true, true));
        setResult(RESULT_OK);
        finish();
    }
}
