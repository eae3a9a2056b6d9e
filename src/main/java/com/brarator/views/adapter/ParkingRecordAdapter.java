/*
 * Reports six rows regardless of the backing list. getItem returns a new empty ParkingRecord for
 * any position, and bindRecord leaves each inflated row as it is, so the items passed to the
 * constructor are never read.
 */
package com.brarator.views.adapter;

import android.content.Context;

import com.brarator.model.bean.ParkingRecord;

import java.util.List;

public class ParkingRecordAdapter extends BaseListAdapter {

    public ParkingRecordAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    public ParkingRecord getRecord(int position) {
        return new ParkingRecord();
    }

    public void bindRecord(ViewHolder holder, ParkingRecord item, int position) {

    }

    @Override
    public void bindItem(ViewHolder holder, Object item, int position) {
        bindRecord(holder, (ParkingRecord) item, position);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }
}
