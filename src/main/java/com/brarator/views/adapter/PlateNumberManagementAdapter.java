/*
 * Lists plates with role and invitation markers: owner and payer flags, an unread dot for pending
 * applications, and a status label for pending invitations. The trailing arrow on the plate text
 * is removed only for pending invitations with applyType 0, where the status label appears
 * instead.
 */
package com.brarator.views.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.PlateNumber;
import com.brarator.views.activitys.PlateNumberManagementActivity;
import com.brarator.views.callbacks2.DrawableUtils;

import java.util.List;

public class PlateNumberManagementAdapter extends BaseListAdapter<PlateNumber> {
    public PlateNumberManagementAdapter(PlateNumberManagementActivity context, List<PlateNumber> listItems, int resource) {
        super(context, listItems, resource);
    }
    @Override
    public void bindView(ViewHolder holder, PlateNumber item, int position) {
        super.bindView(holder, item, position);
        // A fresh arrow drawable is fetched on each bind. It may be replaced by null below, before
        // it is attached to the plate text at the end.
        Drawable drawable = DrawableUtils.getDrawable(context, R.drawable.arrow_right);
        TextView license=(TextView) holder.getView(R.id.tv_item_license);
        license.setText(item.getCarCard());
        // Owner rows show the dot whenever applySize is positive, whatever the apply type or
        // verification state.
        if (isOwnerPosition(position)) {
            holder.getView(R.id.tv_owner_flag).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_status).setVisibility(View.GONE);
            if(item.getApplySize()>0){
                holder.getView(R.id.iv_unread_flag).setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.iv_unread_flag).setVisibility(View.GONE);
            }
        } else {
            // For non-owner rows the dot needs all three conditions: positive applySize,
            // applyVerity -1 and applyType 1. For example, applySize 2 with verity -1 and type 0
            // shows no dot.
            if(item.getApplySize()>0 && item.getApplyVerity()==-1 && item.getApplyType()==1){
                holder.getView(R.id.iv_unread_flag).setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.iv_unread_flag).setVisibility(View.GONE);
            }
            holder.getView(R.id.tv_owner_flag).setVisibility(View.GONE);

            // applyVerity -1 with applyType 0 shows the status label and drops the arrow. Every
            // other combination hides the label and keeps the arrow.
            if(item.getApplyVerity()==-1){
                if(item.getApplyType()==0){
                    drawable=null;
                    holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.tv_status).setVisibility(View.GONE);
                }

            }else{
                holder.getView(R.id.tv_status).setVisibility(View.GONE);
            }

        }

        // The payer flag is checked separately from the owner branch, so one row can show both
        // flags.
        if(item.isPayman()){
            holder.getView(R.id.tv_payer_flag).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_payer_flag).setVisibility(View.GONE);
        }

        license.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * A row counts as owner when isMaster equals 1 for the item at that position. The position
     * must be within the item list.
     */
    public boolean isOwnerPosition(int position) {
        return items.get(position).getIsMaster()==1;
    }
}
