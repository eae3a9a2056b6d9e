/*
 * Base for fragments that forward the BaseView calls (strings, errors, messages, loading, toasts)
 * to a host BaseActivity and load their data lazily. onCreateView inflates the subclass layout
 * once and runs initView and setupTitle on it, then marks the view as created. setUserVisibleHint
 * tracks visibility, and tryLoadData calls loadData only when the view exists, the fragment is
 * visible and no load has happened yet. The fragment registers with the default EventBus in
 * onAttach and unregisters in onDetach.
 */
package com.brarator.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.ExitEvent;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.BaseActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected int screenWidth;
    protected int screenHeight;

    protected View rootView;

    protected LayoutInflater inflater;

    protected boolean isVisibleToUser = false;
    protected boolean isViewCreated = false;
    protected boolean isDataLoaded = false;

    @Override
    public String getStringRes(int strRes) {
        // Returns null while the fragment has no host activity, instead of failing.
        BaseActivity activity = getActivity2();
        if (activity != null) {
            return activity.getStringRes(strRes);
        }
        return null;
    }

    @Override
    public void showError(String err) {
        BaseActivity activity = getActivity2();
        if (activity != null) {
            activity.showError(err);
        }
    }

    @Override
    public void showMessage(String message) {
        getActivity2().showMessage(message);
    }

    @Override
    public void hideLoading() {
        BaseActivity activity = getActivity2();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void showToast(String message) {
        getActivity2().showToast(message);
    }

    @Override
    public BaseActivity getActivity2() {
        return (BaseActivity) getActivity();
    }

    protected void initPresenter() {
    }

    protected void loadData() {
    }

    public String getTitle() {
        return null;
    }

    /**
     * tv_title is shown only when getTitle returns non-null and the layout has that view;
     * otherwise the view keeps its layout visibility.
     */
    protected void setupTitle(View rootView) {
        if (rootView != null) {
            String title = getTitle();
            TextView tvTitile = (TextView) rootView.findViewById(R.id.tv_title);
            if (title != null && tvTitile != null) {
                tvTitile.setText(title);
                tvTitile.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            // The hint can arrive before onCreateView, in which case tryLoadData does nothing
            // until onCreateView calls it again.
            tryLoadData();
        }
        else {
            this.isVisibleToUser = false;
            // Called every time the hint turns false, including before the view exists.
            onHiddenToUser();
        }
    }

    protected void tryLoadData() {
        // Example: the hint is true before the view exists, so nothing loads; onCreateView then
        // sets isViewCreated and loads. isDataLoaded is never cleared here, so loadData runs at
        // most once per instance.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            loadData();
            isDataLoaded = true;
        }
    }

    protected void onHiddenToUser() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the unregister in onDetach, so the fragment gets events only while attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation, so a presenter set up here already exists when initView runs.
        initPresenter();

        this.inflater = inflater;

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // rootView is cached: on a later onCreateView the old view is returned and initView is not
        // run again. With a layout id of 0 or less, nothing is inflated and null is returned.
        if (getLayoutResId() > 0 && rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
            initView(rootView);
            setupTitle(rootView);
        }

        // Set before tryLoadData, so a fragment that is already visible loads as soon as its view
        // exists.
        isViewCreated = true;
        tryLoadData();

        return rootView;
    }

    protected abstract void initView(View rootView);

    protected abstract int getLayoutResId();

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventFinish(ExitEvent exitEvent) {
    }
}
