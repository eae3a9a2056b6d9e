/*
 * Profile page for the owner side: a recharge button and a list of five menu entries, each with
 * its own click listener, wrapped in a SwipeRefreshLayout. Pull-to-refresh, the first initView and
 * the consume, new P2P monthly card and recharge events all call onRefresh. onRefresh asks
 * UserProfilePresenter for owner info, with this fragment as the DataView. onData or onEmpty ends
 * the refresh spinner, and onData also writes the balance, consumption, two monthly figures and
 * the plate number into menu tips.
 */
package com.brarator.views.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.event.ConsumeEvent;
import com.brarator.event.NewP2PMonthCardEvent;
import com.brarator.event.RechargeEvent;
import com.brarator.model.bean.Menu;
import com.brarator.model.bean.OwnerInfo;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.utils.HtmlUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.DataView;
import com.brarator.views.adapter.MenuAdapter;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OwnerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, DataView<OwnerInfo> {

    private MenuAdapter adapter;
    private Button rechargeButton;
    private ListView menuList;

    private SwipeRefreshLayout refreshLayout;
    private UserProfilePresenter presenter;

    /**
     * Each entry pairs an icon with its own listener, and onItemClick calls that listener by
     * position, so the order here decides what each row does.
     */
    private List<Menu> buildMenus() {
        List<Menu> menus = new ArrayList<>();
        Menu menu = new Menu(R.drawable.user_center_wallent, "");
        menu.setListener(new WalletClickListener(this));
        menus.add(menu);

        menu = new Menu(R.drawable.user_center_coupons, "");
        menu.setListener(new OwnerKycClickListener(this));
        menus.add(menu);

        menu = new Menu(R.drawable.user_center_p2p, "");
        menu.setListener(new OwnerSettingsClickListener(this));
        menus.add(menu);

        menu = new Menu(R.drawable.user_center_park, "");
        menu.setListener(new OwnerLogoutClickListener(this));
        menus.add(menu);

        menu = new Menu(R.drawable.user_center_car, "");
        menu.setListener(new OwnerHelpClickListener(this));
        menus.add(menu);

        return menus;
    }

    @Override
    public void onEmpty() {
        // Stops the spinner without touching the menu tips, so the previous values stay.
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
        // The recharge tip is shown on this page.
        getActivity2().findChildView(view, R.id.tv_recharge_tip).setVisibility(View.VISIBLE);

        adapter = new MenuAdapter(getActivity2(), buildMenus(), R.layout.item_menu);
        menuList = (ListView) getActivity2().findChildView(view, R.id.lv_menu);
        menuList.setDivider(null);
        menuList.setAdapter(adapter);
        menuList.setOnItemClickListener(this);

        // Loads data immediately, so the presenter must already have been set by initPresenter at
        // this point.
        onRefresh();
    }

    @Override
    public void onData(OwnerInfo result) {
        refreshLayout.setRefreshing(false);

        // Consumption falls back to "0" when the consumption object or its amount is missing.
        String consumption = "0";
        if (result.getConsumption() != null && result.getConsumption().getCopeMoney() != null) {
            consumption = result.getConsumption().getCopeMoney();
        }

        adapter.findMenuByName("").setTip("" + HtmlUtils.redText("" + result.getRechargeBalance()));
        // The consumption tip is only written when the amount is not "0", so a zero amount leaves
        // the earlier tip in place.
        if (!"0".equals(consumption)) {
            adapter.findMenuByName("").setTip("" + HtmlUtils.redText("" + consumption));
        }
        adapter.findMenuByName("").setTip(HtmlUtils.redText("" + result.getP2PMonthly()) + "");
        adapter.findMenuByName("").setTip(HtmlUtils.redText("" + result.getProMonthly()) + "");
        adapter.findMenuByName("").setTip(result.getPlateNumber());

        // The changed tips appear only after this notify.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // onRefresh and all three event handlers depend on this presenter.
        presenter = new UserProfilePresenter(getActivity2());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        case R.id.btn_recharge:
            NavigationHelper.openRechargeDefault(getActivity2());
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is read right after the base call, so that call must have filled it. The
        // content is then moved inside a new SwipeRefreshLayout that replaces rootView, so later
        // lookups through rootView start from the refresh layout.
        super.onCreateView(inflater, container, savedInstanceState);
        refreshLayout = new SwipeRefreshLayout(getActivity());
        refreshLayout.addView(rootView);
        refreshLayout.setOnRefreshListener(this);
        // Clears any click listener on the inner content.
        rootView.setOnClickListener(null);
        rootView = refreshLayout;
        return rootView;
    }

    @Subscribe
    public void onEventConsume(ConsumeEvent event) {
        onRefresh();
    }

    @Subscribe
    public void onEventNewP2PMonthCard(NewP2PMonthCardEvent event) {
        onRefresh();
    }

    @Subscribe
    public void onEventRecharge(RechargeEvent event) {

        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Delegates to the listener stored in the tapped Menu.
        adapter.getItem(position).getListener().onClick(view);
    }

    @Override
    public void onRefresh() {
        presenter.loadOwnerInfo(this);
    }
}
