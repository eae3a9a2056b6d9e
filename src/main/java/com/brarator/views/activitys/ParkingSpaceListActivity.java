/*
 * Shows one car park's spaces that can be reserved, and opens the appointment screen for a tapped
 * one. initData builds the presenter and asks it to load the spaces for the "parkId" extra.
 * showParkingSpaces takes the loaded list: it gives the temporary-space summary to the header and
 * puts the hourly spaces in the row list. The header's price and time buttons sort that list
 * through the presenter, and a row tap passes the title, the car park id and the space id to
 * navigation.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.ParkingSpace;
import com.brarator.model.bean.ParkingSpaceList;
import com.brarator.presenter.CarParkPresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.ParkingSpaceAdapter;
import com.brarator.views.callbacks2.HeaderActionListener;
import com.brarator.views.callbacks2.ParkingSpaceHeader;
import com.brarator.views.callbacks2.ParkingSpaceSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A car park's spaces to reserve: any free temporary space at the top, then the spaces rented out
 * by the hour, sorted by price or free time.
 */
public class ParkingSpaceListActivity extends BaseSwipeBackActivity implements HeaderActionListener,
        ParkingSpaceSelectListener, AdapterView.OnItemClickListener {

    private CarParkPresenter presenter;
    private ParkingSpaceHeader header;
    private ParkingSpaceAdapter adapter;
    /**
     * This is the list the adapter is built over; it is refilled and sorted in place, then the
     * adapter is notified.
     */
    private final List<ParkingSpace> spaces = new ArrayList<ParkingSpace>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_space_list;
    }

    @Override
    public String getTitleText() {
        return getExtraString("title");
    }

    @Override
    protected void initViews() {
        super.initViews();
        ListView listView = (ListView) findView(R.id.lv_content);
        header = new ParkingSpaceHeader(this, listView);
        header.setListener(this);
        header.setSpaceSelectListener(this);
        adapter = new ParkingSpaceAdapter(this, spaces, R.layout.item_parking_space);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new CarParkPresenter(this);
        presenter.loadParkingSpaces(this, getExtraString("parkId"));
    }

    public void showParkingSpaces(ParkingSpaceList list) {
        ParkingSpace temporary = null;
        // With a temporary count of 0 or less, no entry is made and null goes to the header along
        // with that count. Otherwise a synthetic space carries the localized label as its code and
        // the temporary price as its rent.
        if (list.getTemporaryNum() > 0) {
            temporary = new ParkingSpace();
            temporary.setSpaceCode(getStringRes(R.string.temporary_space));
            temporary.setRentPrice(list.getTemporaryPrice());
        }
        header.bindParkingSpace(temporary, list.getTemporaryNum());
        // The list is cleared and refilled rather than replaced, so the adapter built over it sees
        // the new rows once notified.
        spaces.clear();
        spaces.addAll(list.getFixationCarCardList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPriceClicked() {
        // The presenter sorts the list in place, so notifying the adapter is enough to redraw it.
        presenter.sortByRentPrice(spaces);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTimeClicked() {
        presenter.sortByFreeTime(spaces);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSpaceSelected(TextView numberView, ParkingSpace space) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // A row whose item is not a ParkingSpace still opens the appointment screen, with an empty
        // space id.
        String code = item instanceof ParkingSpace ? ((ParkingSpace) item).getParkingSpaceId() : "";
        NavigationHelper.openAppointment(this, getExtraString("title"), getExtraString("parkId"), code, true);
    }
}
