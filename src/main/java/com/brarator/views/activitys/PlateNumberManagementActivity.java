/*
 * Lists the plates the user manages and reloads them on a pull, on an UpdatePlateNumEvent, and
 * when request 2 returns RESULT_OK. Loads go through the presenter; showPlateNumbers and
 * stopRefresh are the public entry points for showing a result and ending the spinner. A tap opens
 * PlateUserManagerActivity with the plate's id and card. A long press opens a confirm dialog whose
 * buttons are handled by PlateNumberDeleteListener and PlateNumberCancelListener.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.event.UpdatePlateNumEvent;
import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.PlateNumberPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.PlateNumberManagementAdapter;
import com.brarator.views.callbacks.ResultCallback;
import com.brarator.views.widget.CancelAppointmentDialog;

import java.util.List;

import de.greenrobot.event.Subscribe;

/**
 * The user's plates, with the owner, payer and pending flags: add one, open one's members, or
 * delete an own plate or leave a shared one with a long press.
 */
public class PlateNumberManagementActivity extends BaseSwipeBackActivity implements
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    /**
     * Null until the first load. Both click handlers index it by row position, so it must be the
     * same list the current adapter shows.
     */
    private List<PlateNumber> plates;
    private PlateNumberPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.plate_management);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        Button add = (Button) findView(R.id.btn_title_right);
        add.setText(R.string.add);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NavigationHelper.openAddPlateNumber(PlateNumberManagementActivity.this);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        listView = (ListView) findView(R.id.lv_content);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new PlateNumberPresenter(this);
        // The first load uses the same path as a pull, so the presenter must be assigned before
        // this call.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadManagedPlates(this);
    }

    public void showPlateNumbers(List<PlateNumber> list) {
        plates = list;
        // A new adapter is built for each load. The list is stored first, so that clicks index the
        // same rows that are shown.
        listView.setAdapter(new PlateNumberManagementAdapter(this, list, R.layout.item_plate_number));
        findView(R.id.ll_nd_layout).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Static and package-private and taking the activity as an argument, so other classes in this
     * package can reach the private presenter through it.
     */
    static void deleteMasterPlate(PlateNumberManagementActivity activity, String plateId) {
        activity.presenter.deletePlateNumber(activity, plateId);
    }

    void deleteSharedPlate(String plateId) {
        // Once the presenter's fetchPlateInfo call reports back through the ResultCallback, the
        // plate list is reloaded.
        presenter.fetchPlateInfo(this, plateId, new ResultCallback() {
            public void onResult() {
                onRefresh();
            }
        });
    }

    @Subscribe
    public void onEventUpdate(UpdatePlateNumEvent event) {
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // These extras are the "plateId" and "carCard" values that PlateUserManagerActivity reads
        // for its member load and its title.
        args.putString("plateId", plates.get(position).getPlateId());
        args.putString("carCard", plates.get(position).getCarCard());
        ActivityUtils.startActivity(this, PlateUserManagerActivity.class, args);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        PlateNumber number = plates.get(position);
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(this);
        // The message prefix depends on isMaster: the delete wording for a plate the user owns,
        // the leave wording otherwise, followed by the plate's card.
        dialog.setMessage((number.isMaster() ? "删除车牌" : "退出车牌") + number.getCarCard() + "？");
        dialog.setConfirmButton(getStringRes(R.string.sure), new PlateNumberDeleteListener(this, dialog, number));
        dialog.setCancelButton(getStringRes(R.string.cancel), new PlateNumberCancelListener(this, dialog));
        dialog.show();
        // Returning true consumes the long press, so it does not also count as a tap.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK reloads the list; any other result leaves it as it
        // is.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
