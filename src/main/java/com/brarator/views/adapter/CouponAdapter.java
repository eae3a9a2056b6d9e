/*
 * Binds a Coupon row with its denomination and validity text, plus a background and flag that set
 * usable coupons apart from used or invalid ones.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.Coupon;

import java.util.List;

public class CouponAdapter extends BaseListAdapter<Coupon> {

    public CouponAdapter(Context context, List<Coupon> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, Coupon item, int position) {
        super.bindItem(holder, item, position);

        ImageView ivFlag = (ImageView) holder.getView(R.id.iv_flag);
        TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
        // Appending "" turns the denomination into a String, so the text overload of setText is
        // used; a bare int would be taken as a resource id by TextView.setText.
        tvMoney.setText(item.getDenomination() + "");
        holder.setText(R.id.tv_tip, "有效期:" + item.getValidTime());

        RelativeLayout container = (RelativeLayout) holder.getView(R.id.ly_container);

        // Only a coupon with isUsed 0 and validState 1 gets the normal background and no flag;
        // every other combination is greyed out. Both branches set visibility and background
        // because a recycled row keeps the previous coupon's state.
        if (item.getIsUsed() == 0 && item.getValidState() == 1) {
            ivFlag.setVisibility(View.GONE);
            container.setBackgroundResource(R.drawable.coupons_alpha_bg);
        } else {
            ivFlag.setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.coupons_alpha_bg_gray);
            // isUsed 1 shows the used mark. Anything else that reaches here, such as isUsed 0 with
            // validState 0, shows the cancel mark.
            if (item.getIsUsed() == 1) {
                ivFlag.setBackgroundResource(R.drawable.mark_used);
            } else {
                ivFlag.setBackgroundResource(R.drawable.mark_cancel);
            }
        }
    }
}
