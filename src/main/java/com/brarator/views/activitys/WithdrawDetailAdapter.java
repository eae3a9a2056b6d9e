/*
 * Lists withdrawal detail rows filled with fixed content. The count is always 5, however many
 * items the list holds, and each row's texts come from constants and the row position rather than
 * from the list.
 */
package com.brarator.views.activitys;

import android.content.Context;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.views.adapter.BaseListAdapter;
import com.brarator.views.adapter.ViewHolder;

import java.util.List;

/**
 * <p>Lists withdrawal details.</p>
 *
 */
class WithdrawDetailAdapter extends BaseListAdapter<String> {

    final WithdrawDetailsActivity activity;

    WithdrawDetailAdapter(
        WithdrawDetailsActivity activity,
        Context context,
        List<String> items,
        int layoutId
    ) {
        super(context, items, layoutId);
        this.activity = activity;
    }

    @Override
    public String getItem(int position) {
        // Ignores the backing list and returns getDetail's fixed value for any position.
        return getDetail(position);
    }

    @Override
    public int getCount() {
        return 5;
    }

    public String getDetail(int position) {
        return "";
    }

    @Override
    public void bindItem(ViewHolder holder, String item, int position) {
        super.bindItem(holder, item, position);

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_detail = (TextView) holder.getView(R.id.tv_detail);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);

        tv_name.setText("");
        tv_detail.setText("\u5efa\u8bbe\u94f6\u884c \u5c3e\u53f71234");
        // The price text is the row position, so the five rows read 0 through 4.
        tv_price.setText("" + position);
    }
}
