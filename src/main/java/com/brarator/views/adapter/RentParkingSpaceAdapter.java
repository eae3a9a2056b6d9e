/*
 * Binds a RentParkingSpace row: park name, space code, rent flag, rent type with price unit, time
 * window, price, weekly cycle and share percentage. Four buttons get fresh click handlers on each
 * bind; each handler captures the item and forwards it to the RentActionListener in the
 * package-visible listener field. Which section is shown, and whether the call button appears,
 * depends on freeState and on whether a carportRentId exists.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.MonthCardModel;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.utils.HtmlUtils;
import com.brarator.utils.StringUtils;
import com.brarator.views.widget.WeekView;

import java.util.List;

public class RentParkingSpaceAdapter extends BaseListAdapter<RentParkingSpace> {

    /**
     * Package-visible so the click handler classes in this package can read it when a button is
     * clicked. Replacing it affects handlers that are already attached.
     */
    RentActionListener listener;

    private final String color;

    public RentParkingSpaceAdapter(Context context, List<RentParkingSpace> items, int layoutId, RentActionListener listener) {
        super(context, items, layoutId);

        this.listener = listener;
        this.color = "" + context.getResources().getColor(R.color.default_text);
    }

    @Override
    public void bindItem(ViewHolder holder, RentParkingSpace item, int position) {
        super.bindItem(holder, item, position);
        holder.setText(R.id.tv_rent_car_parking_name, item.getParkName());
        holder.setText(R.id.tv_rent_parking_space_number, item.getSpaceCode());
        {
            // freeState 1 or 4 is shown as yes; any other value, such as 0 or 2, is shown as no.
            holder.setSpanned(R.id.tv_rent_isuse,
                    HtmlUtils.concatHtml(context.getString(R.string.is_rent_label),
                            (item.getFreeState() == 1 || item.getFreeState() == 4) ? context.getString(R.string.yes) : context.getString(R.string.no)));
            // A non-empty carportRentId shows the rent-type label and a unit: rent type 1 is per
            // hour and any other type is per month. Without an id, the card type name is shown and
            // the unit is hidden.
            if (!TextUtils.isEmpty(item.getCarportRentId())) {
                holder.setText(R.id.tv_rent_rent_type, context.getString(RentParkingSpace.getRentTypelabelId(item.getRentType())));
                holder.getView(R.id.tv_srps_unit).setVisibility(View.VISIBLE);

                if (item.getRentType() == 1) {
                    holder.setText(R.id.tv_srps_unit, context.getString(R.string.price_yuan_per_hour));
                } else {
                    holder.setText(R.id.tv_srps_unit, context.getString(R.string.price_yuan_per_month));
                }
            } else {
                TextView tvRentType = (TextView) holder.getView(R.id.tv_rent_rent_type);
                // getCardTypeName's int result goes to TextView.setText(int), which treats it as a
                // string resource id.
                tvRentType.setText(MonthCardModel.getCardTypeName(item.getUserType()));
                holder.getView(R.id.tv_srps_unit).setVisibility(View.GONE);
            }

            // The time window is start hour:minute~end hour:minute, with each field passed through
            // StringUtils.padTwoDigits and shown in black after the time_bucket label.
            holder.setSpanned(R.id.tv_rent_time_label,
                    HtmlUtils.concatHtml(context.getString(R.string.time_bucket_label),
                            HtmlUtils.blackText(HtmlUtils.blackText(StringUtils.padTwoDigits(item.getStartHour()) + ":" + StringUtils.padTwoDigits(item.getStartMinute()) + "~" + StringUtils.padTwoDigits(item.getEndHour()) + ":" + StringUtils.padTwoDigits(item.getEndMinute())))));

            holder.setSpanned(R.id.tv_rent_money_label,
                    HtmlUtils.concatHtml(context.getString(R.string.amount_label2),
                            HtmlUtils.redText("" + StringUtils.formatPrice(item.getRentPrice()))));

            // The week view is disabled before the rent cycle is applied, so the list only
            // displays it.
            WeekView weekView = (WeekView) holder.getView(R.id.wv_rent_week);
            weekView.setEnabled(false);
            weekView.setCheck(item.getRentCycle());

            // New handlers are created on every bind, so a recycled row's buttons point at the
            // current item and not the one it showed before.
            holder.getView(R.id.btn_rm_edit).setOnClickListener(new RentEditClickListener(this, item));
            holder.getView(R.id.btn_rm_op).setOnClickListener(new RentOperateClickListener(this, item));

            Button btnCall = (Button) holder.getView(R.id.btn_rm_call_users);
            btnCall.setOnClickListener(new CallUsersClickListener(this, item));
            // The stop-rent button also ends in onToggleRent, the same callback the operate button
            // uses.
            holder.getView(R.id.btn_rm_stop_rent).setOnClickListener(new StopRentClickListener(this, item));

            // freeState 0, or no carportRentId, shows the edit section. freeState 1 shows the open
            // section with wait-stop text. Any other state, such as 4, shows the open section with
            // stop-rent text.
            if (item.getFreeState() == 0 || TextUtils.isEmpty(item.getCarportRentId())) {
                holder.getView(R.id.ll_rm_edit).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_rm_open).setVisibility(View.GONE);
            } else {
                if (item.getFreeState() == 1) {
                    holder.getView(R.id.ll_rm_edit).setVisibility(View.GONE);
                    holder.getView(R.id.ll_rm_open).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_rm_stop_rent, context.getString(R.string.wait_stop));
                } else {
                    holder.getView(R.id.ll_rm_edit).setVisibility(View.GONE);
                    holder.getView(R.id.ll_rm_open).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_rm_stop_rent, context.getString(R.string.stop_rent));
                }
            }

            // The call-users button appears for the same states, 1 or 4, that the rent flag
            // reports as yes.
            if (item.getFreeState() == 1 || item.getFreeState() == 4) {
                btnCall.setVisibility(View.VISIBLE);
            } else {
                btnCall.setVisibility(View.GONE);
            }

            // The percentage is converted by StringUtils.toPercent and shown in black after the
            // proportion label.
            holder.setSpanned(R.id.tv_rent_proportion, HtmlUtils.concatHtml(context.getString(R.string.proportion_label2), HtmlUtils.blackText(StringUtils.toPercent(item.getPercentage()))));
        }

    }
}
