/*
 * Fills the base paged list with the user's rent spaces. It reloads through onRefresh on a retry,
 * on a RentInfoChangeEvent, and when request 1 returns RESULT_OK. The adapter's row actions go to
 * a RentManagementCallback built on this activity.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.widget.BaseAdapter;

import cn.hana.app.R;

import com.brarator.event.RentInfoChangeEvent;
import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.RentManagementPresenter;
import com.brarator.views.RetryView;
import com.brarator.views.adapter.RentParkingSpaceAdapter;

import java.util.List;

import de.greenrobot.event.Subscribe;

/**
 * The user's own spaces: publish one for rent or stop renting it, edit its rent, call its renter.
 */
public class RentManagementActivity extends PagedListActivity implements RetryView {

    /**
     * Holds the same presenter that createPresenter returns, kept with its own type so loadPage
     * needs no cast. It is null until createPresenter runs.
     */
    RentManagementPresenter rentService;

    @Override
    public String getTitleText() {
        return getStringRes(R.string.rent_management);
    }

    @Override
    protected BasePresenter createPresenter() {
        rentService = new RentManagementPresenter(this);
        return rentService;
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new RentParkingSpaceAdapter(this, items, R.layout.item_rent_space, new RentManagementCallback(this));
    }

    @Override
    protected void loadPage() {
        rentService.loadRentSpaces(this);
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Subscribe
    public void onEventRentInfo(RentInfoChangeEvent event) {
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
