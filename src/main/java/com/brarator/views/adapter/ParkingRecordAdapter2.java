/*
 * Binds ParkingRecord rows as plain text: a prefixed card number, the parking name with the used
 * time, the entry-to-departure range, and the amount shown with a currency sign and a minus sign
 * as a charge.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.ParkingRecord;

import java.util.List;

public class ParkingRecordAdapter2 extends BaseListAdapter<ParkingRecord> {
    public ParkingRecordAdapter2(Context context, List<ParkingRecord> items, int resource) {
        super(context, items, resource);
    }

    @Override
    public void bindView(ViewHolder holder, ParkingRecord item, int position) {
        super.bindView(holder, item, position);

        TextView tvPlateNumber= (TextView)holder.getView(R.id.tv_license);
        TextView tvParkingName= (TextView)holder.getView(R.id.tv_name);
        TextView tvTime= (TextView)holder.getView(R.id.tv_time);
        TextView tvToTalPrice= (TextView)holder.getView(R.id.tv_price);

        tvPlateNumber.setText("车牌:"+item.getCardNo());
        // The parking name and used time share one TextView, separated by three spaces.
        tvParkingName.setText(item.getParkingName()+"   "+item.getUsedTime());
        tvTime.setText(item.getApproachTime()+" ～ "+item.getDepartureTime());
        // The amount is prefixed with "￥-" so it reads as money spent. For example, a copeMoney of
        // 12.5 shows as "￥-12.5".
        tvToTalPrice.setText("￥-"+item.getCopeMoney());
    }
}
