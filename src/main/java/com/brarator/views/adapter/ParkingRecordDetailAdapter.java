/*
 * Binds detailed ParkingRecord rows: plate, an appointment marker for business type 1, parking
 * name, entry time reformatted to "MM-dd HH:mm:ss", used time, the formatted charge, and a coupon
 * count shown only when it is positive.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;

import cn.hana.app.R;

import com.brarator.model.bean.ParkingRecord;
import com.brarator.utils.DateUtils;

import java.util.List;

public class ParkingRecordDetailAdapter extends BaseListAdapter<ParkingRecord> {

    public ParkingRecordDetailAdapter(Context context, List<ParkingRecord> items, int resource) {
        super(context, items, resource);
    }

    @Override
    public void bindView(ViewHolder holder, ParkingRecord item, int position) {
        holder.setText(R.id.tv_pc_plate_number, item.getPlateNumber());
        // Business type 1 shows the tv_pc_appoint marker; every other type hides it.
        if(item.getBusinessType()==1){
            holder.getView(R.id.tv_pc_appoint).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_pc_appoint).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_pc_address, item.getParkingName());
        holder.setText(R.id.tv_pc_time, DateUtils.reformatDateString("MM-dd HH:mm:ss", item.getApproachTime()));
        holder.setText(R.id.tv_pc_used_time, item.getUsedTime());
        // The pay_how_many resource is used as a format string, with copeMoney as its single
        // argument.
        holder.setText(R.id.tv_pc_mony, String.format(context.getString(R.string.pay_how_many), item.getCopeMoney()));
        // A count of zero or less hides the coupon view and leaves its old text in place. For
        // example, a count of 3 is turned into the string "3" and placed into the coupon_how_many
        // format.
        if (item.getCouponCount() > 0) {
            holder.getView(R.id.tv_pc_coupons).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_pc_coupons, String.format(context.getString(R.string.coupon_how_many), item.getCouponCount() + ""));
        } else {
            holder.getView(R.id.tv_pc_coupons).setVisibility(View.GONE);
        }
    }
}
