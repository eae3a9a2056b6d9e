/*
 * Binds P2PPark rows with the park name, a count shown in red followed by a unit character, and
 * the distance formatted by StringUtils.formatDecimal to two decimal places with a "km" suffix.
 */
package com.brarator.views.adapter;

import android.content.Context;

import cn.hana.app.R;

import com.brarator.model.bean.P2PPark;
import com.brarator.utils.HtmlUtils;
import com.brarator.utils.StringUtils;

import java.util.List;

public class P2PParkAdapter extends BaseListAdapter<P2PPark> {
    public P2PParkAdapter(Context context, List<P2PPark> listItems, int resource) {
        super(context, listItems, resource);
    }

    @Override
    public void bindView(ViewHolder holder, P2PPark item, int position) {
        super.bindView(holder, item, position);
        holder.setText(R.id.tv_item_name, item.getParkName());
        holder.setSpanned(R.id.tv_item_count, HtmlUtils.concatHtml(HtmlUtils.redText(item.getCount()), "个"));
        // The distance is passed to formatDecimal with 2 as the number of decimal places, and "km"
        // is appended to the result.
        holder.setText(R.id.tv_item_distance, StringUtils.formatDecimal(item.getDistance(), 2) + "km");
    }
}
