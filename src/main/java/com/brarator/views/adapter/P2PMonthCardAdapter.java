/*
 * Binds peer-to-peer month card rows: park, space code, plate, rent type, time range, validity
 * range, price in red, a validity marker, and the rented weekdays. Each row's call button carries
 * its MonthCard as a tag. The adapter itself handles the button click, opening a call dialog with
 * that card's renter name and mobile number.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;

import cn.hana.app.R;

import com.brarator.model.bean.MonthCard;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.utils.HtmlUtils;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.widget.WeekView;

import java.util.List;

public class P2PMonthCardAdapter extends BaseListAdapter<MonthCard> implements View.OnClickListener {
    public P2PMonthCardAdapter(Context context, List listItems, int resource) {
        super(context, listItems, resource);
    }

    @Override
    public void bindView(ViewHolder holder, MonthCard item, int position) {
        holder.setText(R.id.tv_p2p_park_name, item.getParkName());
        holder.setText(R.id.tv_p2p_parking_space_number, item.getSpaceCode());
        holder.setSpanned(R.id.tv_p2p_plate_number, HtmlUtils.concatHtml(context.getString(R.string.plate_label), HtmlUtils.blackText(item.getPlateNumber())));
        holder.setText(R.id.tv_p2p_rent_type, context.getString(RentParkingSpace.getRentTypelabelId(item.getRentType())));
        holder.getView(R.id.tv_p2p_rent_type).setVisibility(View.VISIBLE);
        holder.setSpanned(R.id.tv_p2p_time_label, HtmlUtils.concatHtml(context.getString(R.string.time_bucket_label), HtmlUtils.blackText(item.getStartTime() + "~" + item.getEndTime())));
        // The validity range uses the card's paul start and end times, joined with "~".
        holder.setSpanned(R.id.tv_p2p_valid_time, HtmlUtils.concatHtml(context.getString(R.string.valid_time_label), HtmlUtils.blackText(item.getPaulStartTime() + "~" + item.getPaulEndTime())));
        holder.setSpanned(R.id.tv_p2p_money_label, HtmlUtils.concatHtml(context.getString(R.string.amount_label2), HtmlUtils.redText(String.format(context.getString(R.string.money_label), item.getPrice()))));
        // A validState of 1 hides the iv_p2p_valide image; every other value shows it.
        if (item.getValidState() == 1) {
            holder.getView(R.id.iv_p2p_valide).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_p2p_valide).setVisibility(View.VISIBLE);
        }

        // The tag is reset on every bind, so a recycled row's button refers to the card it now
        // shows. One listener instance, this adapter, serves all rows.
        holder.getView(R.id.btn_p2p_call).setTag(item);
        holder.getView(R.id.btn_p2p_call).setOnClickListener(this);
        WeekView weekView = (WeekView) holder.getView(R.id.wv_p2p_week);
        // Disabled before the rent cycle is applied, so the weekdays are display-only.
        weekView.setEnabled(false);
        weekView.setCheck(item.getRentCycle());
    }

    @Override
    public void onClick(View v) {
        // The MonthCard is read back from the tag set in bindView, so the click finds its row's
        // data without storing positions.
        MonthCard monthCard = (MonthCard) v.getTag();
        DialogHelper.showCallDialog(context, monthCard.getRentUsername(), monthCard.getRentUserMobileNumber());
    }
}
