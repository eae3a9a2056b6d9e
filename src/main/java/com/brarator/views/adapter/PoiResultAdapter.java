/*
 * Binds a PoiResult row by putting its name and address in two text views. It overrides bindItem
 * without calling super, so BaseListAdapter's bindView hook is skipped.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.PoiResult;

import java.util.List;

public class PoiResultAdapter extends BaseListAdapter<PoiResult> {

    public PoiResultAdapter(Context context, List<PoiResult> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, PoiResult item, int position) {
        TextView tvAddressName = (TextView) holder.getView(R.id.tv_address_name);
        tvAddressName.setText(item.getName());
        TextView tvAddressDetail = (TextView) holder.getView(R.id.tv_address_detail);
        tvAddressDetail.setText(item.getAddress());
    }

}
