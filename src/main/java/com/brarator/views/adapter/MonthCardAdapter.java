/*
 * Binds a MonthCard row. The park name and space code are always shown. The validity period, price
 * and plate number appear only for cards that MonthCardModel.isDeposit does not treat as deposit
 * cards. The card type label comes from MonthCardModel.getCardTypeName, and an indicator image
 * shows unless validState is 1. Each conditional view has its visibility set on both branches
 * because ViewHolder rows are recycled and would otherwise keep the previous card's state.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;

import cn.hana.app.R;

import com.brarator.model.MonthCardModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.utils.HtmlUtils;

import java.util.List;

public class MonthCardAdapter extends BaseListAdapter<MonthCard> {

    /**
     * Takes a raw List, so elements are not checked here. A non-MonthCard element fails with
     * ClassCastException once the typed bindItem is reached.
     */
    public MonthCardAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, MonthCard item, int position) {
        {
            holder.setText(R.id.tv_pmc_park_name, item.getParkName());
            holder.setText(R.id.tv_pmc_parking_space_number, item.getSpaceCode());

            if (MonthCardModel.isDeposit(item.getUserType())) {
                holder.getView(R.id.tv_pmc_valid_time).setVisibility(View.GONE);
                holder.getView(R.id.tv_pmc_money_label).setVisibility(View.GONE);
                holder.getView(R.id.tv_pmc_plate_number).setVisibility(View.GONE);
                holder.getView(R.id.v_pmc_line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_pmc_valid_time).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_pmc_money_label).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_pmc_plate_number).setVisibility(View.VISIBLE);
                holder.getView(R.id.v_pmc_line).setVisibility(View.VISIBLE);

                // The validity line is HTML: the valid_time_label text followed by "start~end" in
                // black.
                holder.setSpanned(R.id.tv_pmc_valid_time,
                        HtmlUtils.concatHtml(context.getString(R.string.valid_time_label),
                                HtmlUtils.blackText(item.getPaulStartTime() + "~" + item.getPaulEndTime())));

                // money_label is a String.format pattern filled with the price, and the result is
                // wrapped in red HTML after the amount label.
                holder.setSpanned(R.id.tv_pmc_money_label,
                        HtmlUtils.concatHtml(context.getString(R.string.amount_label2),
                                HtmlUtils.redText(String.format(context.getString(R.string.money_label), item.getPrice()))));

                holder.setSpanned(R.id.tv_pmc_plate_number,
                        HtmlUtils.concatHtml(context.getString(R.string.plate_label),
                                HtmlUtils.blackText(item.getPlateNumber())));
            }

            holder.setText(R.id.tv_pmc_rent_type, context.getString(MonthCardModel.getCardTypeName(item.getUserType())));
            holder.getView(R.id.tv_pmc_rent_type).setVisibility(View.VISIBLE);

            // validState 1 hides the indicator; any other state, including 0, shows it.
            if (item.getValidState() == 1)
                holder.getView(R.id.iv_pmc_valide).setVisibility(View.GONE);
            else
                holder.getView(R.id.iv_pmc_valide).setVisibility(View.VISIBLE);

        }
    }
}
