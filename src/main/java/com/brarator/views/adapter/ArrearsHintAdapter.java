/*
 * Fills a list row with one ArrearsHint: plate number, parking name, approach time, used time and
 * the arrears amount. It overrides bindItem without calling super, so BaseListAdapter's bindView
 * hook is never reached for these rows.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.ArrearsHint;

import java.util.List;

public class ArrearsHintAdapter extends BaseListAdapter<ArrearsHint> {

    public ArrearsHintAdapter(Context context, List<ArrearsHint> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, ArrearsHint item, int position) {
        TextView tvPlateNumber = (TextView) holder.getView(R.id.tv_ah_plate_number);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_ah_address);
        TextView tvDate = (TextView) holder.getView(R.id.tv_ah_date);
        TextView tvUsedTime = (TextView) holder.getView(R.id.tv_ah_use_time);
        TextView tvMoney = (TextView) holder.getView(R.id.tv_ah_money);
        tvPlateNumber.setText(item.getPlateNumber());
        tvAddress.setText(item.getParkingName());
        tvDate.setText(item.getApproachTime());
        tvUsedTime.setText(item.getUsedTime());
        // The consumption_label resource is used as a String.format pattern, and the arrears
        // amount is substituted into it. The pattern's placeholder must fit the amount's type, or
        // String.format throws.
        tvMoney.setText(String.format(context.getString(R.string.consumption_label), item.getArrearageMoney()));

    }

}
