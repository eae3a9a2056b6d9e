/*
 * Shows a three-row menu in a list (balance, recharge records and coupons), with each Menu
 * carrying its own click listener, and dispatches row taps by position to that listener. initData
 * asks UserProfilePresenter for the owner detail with this screen as the DataView. onData then
 * writes the recharge balance into the balance row's tip.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.Menu;
import com.brarator.model.bean.OwnerInfo;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.DataView;
import com.brarator.views.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet: the balance, and the ways to the recharge records and the coupons.
 */
public class WalletActivity extends BaseSwipeBackActivity implements DataView<OwnerInfo>, AdapterView.OnItemClickListener {

    private MenuAdapter adapter;
    /**
     * Kept so onData can update the balance row in place.
     */
    private Menu balance;

    @Override
    public int getLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.wallet);
    }

    @Override
    protected void initViews() {
        super.initViews();
        List<Menu> menus = new ArrayList<Menu>();
        balance = new Menu(R.drawable.user_center_wallent, getStringRes(R.string.balance), 0);
        balance.setListener(new WalletNoopClickListener(this));
        menus.add(balance);
        Menu records = new Menu(R.drawable.user_center_park, getStringRes(R.string.recharge_records));
        records.setListener(new WalletRechargeRecordClickListener(this));
        menus.add(records);
        Menu coupons = new Menu(R.drawable.user_center_coupons, getStringRes(R.string.coupons));
        coupons.setListener(new WalletWithdrawClickListener(this));
        menus.add(coupons);
        adapter = new MenuAdapter(this, menus, R.layout.item_menu);
        ListView list = (ListView) findView(R.id.lv_layout);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows were added as balance, records, coupons, so positions 0, 1 and 2 run those
        // listeners; the balance row's listener is WalletNoopClickListener.
        adapter.getItem(position).getListener().onClick(view);
    }

    @Override
    protected void initData() {
        super.initData();
        new UserProfilePresenter(this).loadOwnerDetail(this);
    }

    @Override
    public void onData(OwnerInfo info) {
        balance.setTip(info.getRechargeBalance());
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing changes on empty data, so the balance tip keeps its initial value.
     */
    @Override
    public void onEmpty() {
    }
}
