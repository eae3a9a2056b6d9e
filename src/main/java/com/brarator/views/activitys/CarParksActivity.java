/*
 * Loads the car parks around the latitude and longitude in the starting intent and lists them.
 * Tapping one posts that CarPark on the default EventBus and closes the screen.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.CarPark;
import com.brarator.presenter.CarParkPresenter;
import com.brarator.views.CarParkListView;
import com.brarator.views.adapter.CarParkAdapter;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The car parks around a point, nearest first; the pick goes to the home map.
 */
public class CarParksActivity extends BaseSwipeBackActivity implements CarParkListView, AdapterView.OnItemClickListener {

    private List<CarPark> parks;

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.car_parks);
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh is turned off, so the list is loaded only once, here.
        findView(R.id.srl_refresh).setEnabled(false);
        ((ListView) findView(R.id.lv_content)).setOnItemClickListener(this);
        // Asks for page 1; a missing coordinate extra is read as 0.
        new CarParkPresenter(this).queryCarParks(this, 1, getIntent().getDoubleExtra("latitude", 0),
                getIntent().getDoubleExtra("longitude", 0));
    }

    @Override
    public void showCarParks(List<CarPark> list) {
        // Kept so that onItemClick can map the row position back to a park.
        parks = list;
        ((ListView) findView(R.id.lv_content)).setAdapter(new CarParkAdapter(this, list, R.layout.item_car_park));
        // The empty view shows when the list has no items, so the list must not be null.
        findView(R.id.ll_nd_layout).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventBus.getDefault().post(parks.get(position));
        finish();
    }
}
