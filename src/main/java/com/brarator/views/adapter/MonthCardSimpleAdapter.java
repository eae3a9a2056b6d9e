/*
 * Read-only summary row for a MonthCard. It shows the space code, the rent type label, the time
 * range, the price in red, and the rented weekdays on a disabled WeekView. Each label comes from a
 * string resource and is joined with its styled value through HtmlUtils.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;

import cn.hana.app.R;

import com.brarator.model.bean.MonthCard;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.utils.HtmlUtils;
import com.brarator.views.widget.WeekView;

import java.util.List;

public class MonthCardSimpleAdapter extends BaseListAdapter<MonthCard> {
    public MonthCardSimpleAdapter(Context context, List listItems, int resource) {
        super(context, listItems, resource);
    }

    @Override
    public void bindView(ViewHolder holder, MonthCard item, int position) {
        holder.setSpanned(R.id.tv_p2p_parking_space_number, HtmlUtils.concatHtml(context.getString(R.string.plate_number_label), HtmlUtils.blackText(item.getSpaceCode())));
        // RentParkingSpace maps the numeric rent type to a string resource id. The label view is
        // set to VISIBLE on every bind.
        holder.setText(R.id.tv_p2p_rent_type, context.getString(RentParkingSpace.getRentTypelabelId(item.getRentType())));
        holder.getView(R.id.tv_p2p_rent_type).setVisibility(View.VISIBLE);
        // The start and end times are joined with "~". For example, 08:00 and 18:00 become
        // "08:00~18:00".
        holder.setSpanned(R.id.tv_p2p_time_label, HtmlUtils.concatHtml(context.getString(R.string.time_bucket_label), HtmlUtils.blackText(item.getStartTime() + "~" + item.getEndTime())));
        holder.setSpanned(R.id.tv_p2p_money_label, HtmlUtils.concatHtml(context.getString(R.string.amount_label2), HtmlUtils.redText(String.format(context.getString(R.string.money_label), item.getPrice()))));

        WeekView weekView = (WeekView) holder.getView(R.id.wv_p2p_week);
        // The week view is disabled before the rent cycle is applied, so the row only displays the
        // days.
        weekView.setEnabled(false);
        weekView.setCheck(item.getRentCycle());
    }
}
