/*
 * Single-choice list of plates. The row at selectedPosition shows a checked green radio image,
 * every other row an unchecked one, with the plate text beside it.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.PlateNumber;

import java.util.List;

public class PlateNumberSelectAdapter extends BaseListAdapter<PlateNumber> {
    /**
     * Defaults to the first row. setSelectedPosition only stores the value, so callers must
     * refresh the list to redraw it. A value outside the list leaves every row unchecked.
     */
    private int selectedPosition = 0;

    public PlateNumberSelectAdapter(Context context, List items, int resource) {
        super(context, items, resource);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void bindView(ViewHolder holder, PlateNumber item, int position) {
        super.bindView(holder, item, position);

        if (selectedPosition == position) {
            ((ImageView) holder.getView(R.id.iv_pns_state)).setImageResource(R.drawable.rb_green_checked);
        } else {
            ((ImageView) holder.getView(R.id.iv_pns_state)).setImageResource(R.drawable.rb_green_normal);
        }

        ((TextView) holder.getView(R.id.tv_pns_pn)).setText(item.getCarCard());
    }
}
