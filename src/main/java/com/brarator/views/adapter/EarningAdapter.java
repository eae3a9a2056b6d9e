/*
 * Binds an Earning row with the space code, the gained amount, and a time column whose layout
 * depends on rent type. Rent type 1 shows the approach time and a duration parsed from
 * getStopTime. Other types show start and end dates and pick one of two month-rent labels.
 */
package com.brarator.views.adapter;

import android.content.Context;

import cn.hana.app.R;

import com.brarator.model.bean.Earning;
import com.brarator.utils.StringUtils;

import java.util.List;

public class EarningAdapter extends BaseListAdapter<Earning> {

    public EarningAdapter(Context context, List<Earning> items, int layoutId) {
        super(context, items, layoutId);
    }

    /**
     * Each part is added only if positive. For example, 2 and 30 give "2" + hour text + "30" +
     * minute text, 0 and 45 give only the minutes, and 0 and 0 give an empty string.
     */
    private String formatDuration(int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(hour).append(context.getString(R.string.hour));
        }

        if (minute > 0) {
            sb.append(minute).append(context.getString(R.string.minute));
        }

        return sb.toString();
    }

    @Override
    public void bindItem(ViewHolder holder, Earning item, int position) {
        super.bindItem(holder, item, position);
        holder.setText(R.id.tv_license, context.getString(R.string.parking_space_number) + " " + item.getSpaceCode());
        holder.setText(R.id.tv_money, "￥" + item.getGainMoney());
        int resId;
        if (item.getRentType() == 1) {
            holder.setText(R.id.tv_enter_time, item.getApproachTime());

            // stop time is "hours:minutes"
            String[] durations = item.getStopTime().split(":");
            // The stop time needs at least one colon; otherwise durations has a single element and
            // reading durations[1] throws ArrayIndexOutOfBoundsException.
            int hour = StringUtils.toInteger(durations[0]);
            int minute = StringUtils.toInteger(durations[1]);

            holder.setText(R.id.tv_leave_time, "    " + formatDuration(hour, minute));
            resId = R.string.time_bucket_temp_rent;
        } else {
            holder.setText(R.id.tv_enter_time, item.getPaulStartDate());
            holder.setText(R.id.tv_leave_time, " - " + item.getPaulEndDate());
            // Type 2 gets the time-bucket month label; any other type that is not 1, such as 3,
            // gets the all-day month label.
            if (item.getRentType() == 2) {
                resId = R.string.time_bucket_month_rent;
            } else {
                resId = R.string.all_day_month_rent;
            }

        }

        // resId is assigned on every path above, so the rent-type label is set on every bind.
        holder.setText(R.id.tv_ed_rent_type, context.getString(resId));
    }

}
