/*
 * Runs in one of two modes set by the "type" extra: 1 lists car parks with month cards, and any
 * other value, 0 by default, runs a place search. The mode picks the title, the presenter, the
 * adapter, whether the search bar shows and what loadPage calls. The casts in onRefresh, loadPage
 * and onItemClick rely on the presenter matching the mode. In search mode an empty keyword shows
 * the search history instead of loading. A picked place is saved and posted on the EventBus, and
 * the page closes; a picked car park opens its month card list.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;

import cn.hana.app.R;

import com.brarator.model.LocationModel;
import com.brarator.model.bean.P2PPark;
import com.brarator.model.bean.PoiResult;
import com.brarator.presenter.BasePresenter;
import com.brarator.presenter.P2PParkPresenter;
import com.brarator.presenter.PoiSearchPresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.P2PParkAdapter;
import com.brarator.views.adapter.PoiResultAdapter;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Searches a place, starting from the recent searches; the pick goes to the home map. With type 1,
 * it lists the car parks near the user that offer month cards instead.
 */
public class SearchActivity extends PagedListActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private EditText keywordView;

    /**
     * Read from the intent on every call, not cached; the extra does not change for the activity,
     * so every call gives the same answer.
     */
    private boolean isParkMode() {
        return getIntent().getIntExtra("type", 0) == 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public String getTitleText() {
        return getStringRes(isParkMode() ? R.string.p2p_month_card : R.string.search);
    }

    @Override
    protected void initViews() {
        super.initViews();
        keywordView = (EditText) findView(R.id.edt_keyword);
        findView(R.id.btn_search).setOnClickListener(this);
        findView(R.id.ly_search).setVisibility(isParkMode() ? View.GONE : View.VISIBLE);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return isParkMode() ? new P2PParkPresenter(this) : new PoiSearchPresenter(this);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return isParkMode() ? new P2PParkAdapter(this, items, R.layout.item_p2p_park)
                : new PoiResultAdapter(this, items, R.layout.item_poi_result);
    }

    @Override
    public void onRefresh() {
        // With type 0 and an empty keyword box, the history is reloaded and the refresh ends at
        // once. One typed character, or type 1, runs the base refresh instead.
        if (isParkMode() || keywordView.length() > 0) {
            super.onRefresh();
        } else {
            ((PoiSearchPresenter) presenter).reloadHistory();
            onRefreshDone();
        }
    }

    @Override
    protected void loadPage() {
        if (isParkMode()) {
            // Park mode uses the latitude and longitude the LocationModel singleton holds at the
            // moment of the load.
            LocationModel location = LocationModel.getInstance();
            ((P2PParkPresenter) presenter).loadP2PParks(location.getLatitude(), location.getLongitude());
        } else {
            ((PoiSearchPresenter) presenter).searchPoi(this, keywordView.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = adapter.getItem(position);
        if (item instanceof P2PPark) {
            NavigationHelper.openP2PMonthCardList(this, ((P2PPark) item).getParkName(), ((P2PPark) item).getParkId());
        } else {
            ((PoiSearchPresenter) presenter).savePoiResult((PoiResult) item);
            EventBus.getDefault().post(item);
            finish();
        }
    }
}
