/*
 * Lists ParkingSpace rows with the code, rent price and free-until time, and marks the selected
 * space with one left drawable and all other rows with another. Callers set the drawables and the
 * selected space, then refresh the list. Whenever the selected row is bound, an optional
 * ParkingSpaceListener receives that row's number view and item.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.ParkingSpace;
import com.brarator.utils.DateUtils;

import java.util.List;

public class ParkingSpaceAdapter extends BaseListAdapter<ParkingSpace> {
    /**
     * Compared by parkingSpaceId rather than by object identity, so a fresh object for the same
     * space still matches.
     */
    private ParkingSpace selectedSpace;
    private Drawable selectedDrawable, normalDrawable;
    private ParkingSpaceListener spaceListener;

    public ParkingSpaceAdapter(Context context, List<ParkingSpace> listItems, int resource) {
        super(context, listItems, resource);
    }

    /**
     * A drawable left null means rows in that state get no left icon on the number view.
     */
    public void setDrawables(Drawable normal, Drawable selected) {
        this.selectedDrawable = selected;
        this.normalDrawable = normal;
    }

    /**
     * Only stores the selection. Rows already on screen change only after the list is refreshed,
     * for example with notifyDataSetChanged.
     */
    public void setSelectedSpace(ParkingSpace selectedSpace) {
        this.selectedSpace = selectedSpace;
    }

    @Override
    public void bindView(ViewHolder holder, ParkingSpace item, int position) {
        super.bindView(holder, item, position);
        ((TextView) holder.getView(R.id.tv_psl_number)).setText(item.getSpaceCode());
        ((TextView) holder.getView(R.id.tv_psl_money)).setText(item.getRentPrice());
        // The end-free time arrives as a numeric string and is shown as HH:mm. If parsing fails,
        // including on null, the exception is printed and the raw string is shown instead.
        String endFreeTime=item.getEndFreeTime();
        try {
            endFreeTime= DateUtils.formatDate("HH:mm",Long.parseLong(endFreeTime));
        }catch (Exception e){
            e.printStackTrace();
        }

        ((TextView) holder.getView(R.id.tv_psl_time)).setText(endFreeTime);

        // Each item's parkingSpaceId must be non-null because equals is called on it.
        if (selectedSpace != null && item.getParkingSpaceId().equals(selectedSpace.getParkingSpaceId())) {
            ((TextView) holder.getView(R.id.tv_psl_number)).setCompoundDrawables(selectedDrawable, null, null, null);

            // The callback fires on every bind of the selected row, so it can run many times as
            // the list scrolls or refreshes.
            if (spaceListener != null) {
                spaceListener.onSpaceBound(holder.getView(R.id.tv_psl_number), item);
            }
        } else {
            ((TextView) holder.getView(R.id.tv_psl_number)).setCompoundDrawables(normalDrawable, null, null, null);
        }
    }

    public void setSpaceListener(ParkingSpaceListener spaceListener) {
        this.spaceListener = spaceListener;
    }
}
