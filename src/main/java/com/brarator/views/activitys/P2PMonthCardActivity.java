/*
 * Paged pull-to-refresh list of P2P month cards, built the same way as the message list. initData
 * creates the MonthCardPresenter, puts an adapter on its data list and triggers the first refresh.
 * Pull-to-refresh, a posted NewP2PMonthCardEvent and the first load all reset through refresh
 * before loading, while onStartLoading loads without resetting. Each PagedView callback stops the
 * spinner, and most of them also redraw the adapter. The right title button opens search.
 */
package com.brarator.views.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.event.NewP2PMonthCardEvent;
import com.brarator.model.bean.MonthCard;
import com.brarator.presenter.MonthCardPresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.PagedView;
import com.brarator.views.adapter.P2PMonthCardAdapter;
import com.brarator.views.callbacks2.ListViewDivider;

import de.greenrobot.event.Subscribe;

public class P2PMonthCardActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, OnClickListener, PagedView<MonthCard> {

	@Override
	public int getLayoutId() {
		return R.layout.layout_common_refresh;
	}

	private SwipeRefreshLayout refreshLayout;
	private ListView listView;
	private P2PMonthCardAdapter cardAdapter;
	private MonthCardPresenter cardPresenter;

	@Override
	protected void initViews() {
		super.initViews();
		refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
		refreshLayout.setOnRefreshListener(this);
		listView = (ListView) findView(R.id.lv_content);

		ListViewDivider.setTransparentDivider(this, listView);
	}

	@Override
	protected void initData() {
		super.initData();
		cardPresenter = new MonthCardPresenter(this);
		cardAdapter = new P2PMonthCardAdapter(this, cardPresenter.getData(), R.layout.item_p2p_monthcard);
		listView.setAdapter(cardAdapter);
		cardPresenter.attachToList(listView);
		cardPresenter.setLoadingView(findViewById(R.id.ll_nd_layout));
		// The first page loads straight away, without waiting for a pull.
		onRefresh();
	}

	@Override
	public String getTitleText() {
		return getString(R.string.p2p_month_card);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();

		// title setRightButton
		Button button = (Button) this.findView(R.id.btn_title_right);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(this);
		// Padding is removed so the drawable background fills the button as an icon.
		button.setPadding(0, 0, 0, 0);
		button.setBackgroundResource(R.drawable.zoom_big_map);
	}

	@Override
	public void onClick(View view) {
		// This activity is the click listener only for the title button, so every click opens
		// search.
		NavigationHelper.openSearchWithType(getActivity2());
	}

	/**
	 * A newly posted month card reloads the list from the start.
	 */
	@Subscribe()
	public void onEventNewP2PMonthCard(NewP2PMonthCardEvent e) {
		onRefresh();
	}

	@Override
	public void onStartLoading() {
		// Loads without calling refresh first, so it continues from the presenter's current state,
		// unlike onRefresh.
		cardPresenter.loadMonthCard(this);
	}

	@Override
	public void onStopLoading() {

	}

	public void notifyAdapterChanged() {
		cardAdapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		cardPresenter.refresh();
		cardPresenter.loadMonthCard(this);
	}

	@Override
	public void onRefreshDone() {
		refreshLayout.setRefreshing(false);
		notifyAdapterChanged();
	}

	@Override
	public void onPrepare() {
		// Only stops the spinner; the adapter is not redrawn here.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onNext() {
		refreshLayout.setRefreshing(false);
		notifyAdapterChanged();
	}

	@Override
	public void onLoadMore() {
		refreshLayout.setRefreshing(false);
		notifyAdapterChanged();
	}

}
