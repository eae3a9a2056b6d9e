/*
 * Profile page for the parker side. It reuses the owner layout with the recharge button and tip
 * hidden, and shows three menu entries. Pull-to-refresh, the first initView and a WithdrawEvent
 * all call UserProfilePresenter.loadOwnerDetail, with this fragment as the DataView. onData keeps
 * the withdrawable income balance and shows it on the first entry, the wallet.
 */
package com.brarator.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.event.WithdrawEvent;
import com.brarator.model.bean.Menu;
import com.brarator.model.bean.OwnerInfo;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.DataView;
import com.brarator.views.adapter.MenuAdapter;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ParkerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, DataView<OwnerInfo> {

    private MenuAdapter adapter;
    private Button rechargeButton;
    private ListView menuList;

    /**
     * Starts empty and keeps its last value when a load returns no balance.
     */
    private String incomeBalance = ""; //可提现金额
    private SwipeRefreshLayout refreshLayout;
    private UserProfilePresenter presenter;

    private List<Menu> buildMenus() {
        ArrayList<Menu> menus = new ArrayList<>();
        Menu menu = new Menu(R.drawable.user_center_wallent, getStringRes(R.string.wallet));
        menu.setListener(new ParkerEmptyClickListener(this));
        // The wallet row is given a right icon of 0.
        menu.setRightIcon(0);
        menus.add(menu);

        menu = new Menu(R.drawable.user_center_earn, "");
        menu.setListener(new ParkerHelpClickListener(this));
        menus.add(menu);

        menu = new Menu(R.drawable.user_center_rent, "");
        menu.setListener(new ParkerFindClickListener(this));
        menus.add(menu);

        return menus;
    }

    @Override
    public void onEmpty() {
        refreshLayout.setRefreshing(false);
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_owner3;
    }

    @Override
    protected void initView(View view) {
        rechargeButton = (Button) getActivity2().findChildView(view, R.id.btn_recharge);
        rechargeButton.setOnClickListener(this);//充值
        rechargeButton.setText("");
        // The recharge button is hidden on this page.
        rechargeButton.setVisibility(View.GONE);

        adapter = new MenuAdapter(getActivity2(), buildMenus(), R.layout.item_menu);
        menuList = (ListView) getActivity2().findChildView(view, R.id.lv_menu);
        menuList.setDivider(null);
        menuList.setAdapter(adapter);
        menuList.setOnItemClickListener(this);
        getActivity2().findChildView(view, R.id.tv_recharge_tip).setVisibility(View.GONE);

        onRefresh();
    }

    @Override
    public void onData(OwnerInfo result) {
        refreshLayout.setRefreshing(false);
        // A null result or a missing balance keeps the previous value instead of failing.
        if (result != null && result.getIncomeBalance() != null) {
            incomeBalance = result.getIncomeBalance();
        }

        // Index 0 is the wallet because buildMenus adds it first.
        adapter.getItem(0).setTip("" + incomeBalance + ""); // 0为钱包
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new UserProfilePresenter(getActivity2());
    }


    @Override
    public void onClick(View v) {
        // Handles only the recharge button, which initView hides; it clears the stored balance,
        // then opens the withdraw-deposit screen with that field.
        incomeBalance = "";
        NavigationHelper.openWithdrawDeposit((Context) getActivity2(), incomeBalance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is read right after the base call, so that call must have filled it; it is then
        // wrapped in a SwipeRefreshLayout that replaces rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        refreshLayout = new SwipeRefreshLayout(getActivity());
        refreshLayout.addView(rootView);
        refreshLayout.setOnRefreshListener(this);
        rootView.setOnClickListener(null);
        rootView = refreshLayout;
        return rootView;
    }

    @Subscribe
    public void onEventWithdraw(WithdrawEvent event) {//提现成功

        // A successful withdrawal reloads the detail, so the wallet tip updates.
        presenter.loadOwnerDetail(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Delegates to the listener stored in the tapped Menu.
        adapter.getItem(position).getListener().onClick(view);
    }

    @Override
    public void onRefresh() {
        presenter.loadOwnerDetail(this);
    }

    @Override
    public void onResume() {
        // Only the base behaviour runs here; resuming triggers no reload.
        super.onResume();
    }
}
