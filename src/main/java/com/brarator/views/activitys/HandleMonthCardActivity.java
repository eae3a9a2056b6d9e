package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.NewP2PMonthCardEvent;
import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.HandleMonthCardPresenter;
import com.brarator.presenter.PlateNumberPresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.PlateNumberSelectAdapter;
import com.brarator.views.callbacks.PlateNumberCallback;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Buys a month card for one of the user's plates, paid from the balance; without enough balance
 * it leads to a recharge of the price.
 */
public class HandleMonthCardActivity extends BaseSwipeBackActivity implements PlateNumberCallback,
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
        return getStringRes(R.string.buy_month_card);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TextView) findView(R.id.tv_choose_plate)).setText(String.format(getStringRes(R.string.money_label),
                getExtraString("money")));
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
        PlateNumber plate = plates.get(selected);
        new HandleMonthCardPresenter(this).handleMonthCard(this, getExtraString("carportRentId"), plate.getPlateId(),
                plate.getCarCard());
    }

    public void showRenewSuccess() {
        EventBus.getDefault().post(new NewP2PMonthCardEvent());
        setResult(RESULT_OK);
        finish();
    }

    public void showPayResult() {
        NavigationHelper.openRechargeWithMoney(this, getExtraString("money"));
    }
}
