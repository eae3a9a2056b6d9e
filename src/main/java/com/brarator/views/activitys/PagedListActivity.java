/*
 * Base for the paged list screens. initViews finds the refresh layout and the list. initData,
 * which runs after it, creates the subclass's presenter and an adapter over the presenter's data,
 * hooks the presenter to the list and the empty view, and loads the first page. The presenter
 * drives the rest through the PagedView callbacks: onStartLoading asks the subclass for a page,
 * and each finished load stops the spinner and redraws the list.
 */
package com.brarator.views.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.presenter.BasePresenter;
import com.brarator.views.PagedView;

import java.util.List;

/**
 * A screen with one paged list: pull to reload the first page, scroll to the end for the next,
 * and an empty view when there is nothing.
 */
abstract class PagedListActivity extends BaseSwipeBackActivity implements PagedView, SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;
    protected BaseAdapter adapter;
    protected BasePresenter presenter;

    protected abstract BasePresenter createPresenter();

    protected abstract BaseAdapter createAdapter(List items);

    /** Asks the presenter for the current page. */
    protected abstract void loadPage();

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    protected void initViews() {
        super.initViews();
        refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        listView = (ListView) findView(R.id.lv_content);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = createPresenter();
        // The adapter wraps the presenter's own data list. showLoaded only calls
        // notifyDataSetChanged, so new rows appear only if that list is updated in place.
        adapter = createAdapter(presenter.getData());
        listView.setAdapter(adapter);
        presenter.attachToList(listView);
        presenter.setLoadingView(findView(R.id.ll_nd_layout));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Used both for pull-to-refresh and for the first load from initData.
        presenter.refresh();
        loadPage();
    }

    private void showLoaded() {
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepare() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onStartLoading() {
        loadPage();
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public void onNext() {
        showLoaded();
    }

    @Override
    public void onLoadMore() {
        showLoaded();
    }

    @Override
    public void onRefreshDone() {
        showLoaded();
    }
}
