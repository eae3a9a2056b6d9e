/*
 * Binds CarPark rows through the raw BaseListAdapter type. getItem and bindItem cast to CarPark,
 * so every element must be a CarPark or binding throws ClassCastException. Each row shows the park
 * name, the price with a per-hour yuan suffix, and the distance formatted by
 * StringUtils.formatDecimal with a km suffix.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.CarPark;
import com.brarator.utils.StringUtils;

import java.util.List;

public class CarParkAdapter extends BaseListAdapter {

    public CarParkAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    public CarPark getPark(int position) {
        return (CarPark) super.getItem(position);
    }

    public void bindPark(ViewHolder holder, CarPark item, int position) {
        // super.bindItem reaches BaseListAdapter's default, which only calls the bindView hook.
        // This class leaves that hook empty.
        super.bindItem(holder, (Object) item, position);
        final TextView tvName = (TextView) holder.getView(R.id.tv_park_name);
        tvName.setText(item.getParkName());
        TextView tvPrice = (TextView) holder.getView(R.id.tv_item_price);
        // The text is a leading space, the standard price, then the per-hour unit. For example, a
        // price of 5 gives " 5元/时".
        tvPrice.setText(" " + item.getStandardPrice() + "元/时");
        TextView tvDistance = (TextView) holder.getView(R.id.tv_item_distance);
        String d = StringUtils.formatDecimal(item.getDistance(), 2);
        tvDistance.setText(" " + d + "km");
    }

    @Override
    public void bindItem(ViewHolder holder, Object item, int position) {
        bindPark(holder, (CarPark) item, position);
    }

    @Override
    public Object getItem(int position) {
        // getPark calls super.getItem rather than this getItem, which is what stops the two
        // methods from recursing into each other.
        return getPark(position);
    }
}
