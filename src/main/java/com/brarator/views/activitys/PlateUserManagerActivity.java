/*
 * Manages the members of the one plate named by the "plateId" and "carCard" extras. Each refresh
 * asks the presenter for that plate's users. showPlates takes the member list and builds a role
 * adapter with this activity as its StringCallback, so the adapter's owner, payer, agree and
 * refuse actions arrive as the four callback methods, each passing a member id to a presenter
 * call. A long press asks before removing a member, and the title button opens AddUserActivity
 * with the plate's card.
 */
package com.brarator.views.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.event.UpdatePlateUserEvent;
import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.PlateNumberPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.views.adapter.PlateNumberRoleAdapter;
import com.brarator.views.callbacks.StringCallback;
import com.brarator.views.widget.CancelAppointmentDialog;

import java.util.List;

import de.greenrobot.event.Subscribe;

/**
 * The people who share one plate: make one the owner or the payer, agree to or refuse a request,
 * invite another phone, or remove a member with a long press.
 */
public class PlateUserManagerActivity extends BaseSwipeBackActivity implements StringCallback,
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemLongClickListener {

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private List<PlateNumber> members;
    private PlateNumberPresenter presenter;
    /**
     * Read once from the extras in initData; every load and every agree or refuse call sends it.
     */
    private String plateId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    public String getTitleText() {
        return getExtraString("carCard");
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        Button invite = (Button) findView(R.id.btn_title_right);
        invite.setText(R.string.add);
        invite.setVisibility(View.VISIBLE);
        invite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("carCard", getExtraString("carCard"));
                ActivityUtils.startActivity(PlateUserManagerActivity.this, AddUserActivity.class, args);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        listView = (ListView) findView(R.id.lv_content);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        plateId = getExtraString("plateId");
        presenter = new PlateNumberPresenter(this);
        // presenter and plateId must both be set before this first load, which uses both.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadPlateUsers(this, plateId);
    }

    public void showPlates(List<PlateNumber> list) {
        members = list;
        // The list is stored along with the adapter so that the long-press handler indexes the
        // same rows. Passing this routes the adapter's row actions to onMaster, onPayer, onAgree
        // and onRefuse.
        listView.setAdapter(new PlateNumberRoleAdapter(this, list, R.layout.item_plate_user, this));
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEventUpdate(UpdatePlateUserEvent event) {
        onRefresh();
    }

    /**
     * Static and package-private, so other classes in this package can call it with the activity.
     * For a member whose isMaster is true it only shows a toast and sends nothing; otherwise it
     * passes the member's id to the presenter's enablePlateUser.
     */
    static void deletePlateUser(PlateUserManagerActivity activity, boolean isMaster, PlateNumber number) {
        if (isMaster) {
            activity.showToast("不能移除车主");
        } else {
            activity.presenter.enablePlateUser(activity, number.getId());
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        PlateNumber number = members.get(position);
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(this);
        dialog.setMessage("移除" + number.getUserPhone() + "？");
        dialog.setConfirmButton(getStringRes(R.string.sure),
                new PlateUserDeleteListener(this, dialog, number.isMaster(), number));
        dialog.setCancelButton(getStringRes(R.string.cancel), new PlateUserCancelListener(this, dialog));
        dialog.show();
        return true;
    }

    @Override
    public void onMaster(String id) {
        presenter.deletePlateUser(this, id);
    }

    @Override
    public void onPayer(String id) {
        presenter.disablePlateUser(this, id);
    }

    @Override
    public void onAgree(String id) {
        // Agree and refuse use the same presenter call and differ only in the last argument: 1 for
        // onAgree, 0 for onRefuse.
        presenter.updatePlateUser(this, id, plateId, 1);
    }

    @Override
    public void onRefuse(String id) {
        presenter.updatePlateUser(this, id, plateId, 0);
    }
}
