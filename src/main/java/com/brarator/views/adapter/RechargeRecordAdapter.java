/*
 * Binds a RechargeRecord row with the recharge date-time formatted as yyyy-MM-dd HH:mm:ss, the
 * amount through the money_label pattern, and a name and card line that depends on pay type.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.hana.app.R;

import com.brarator.model.bean.RechargeRecord;
import com.brarator.utils.DateUtils;
import com.brarator.utils.StringUtils;
import com.brarator.utils.ValidationUtils;

import java.util.List;

public class RechargeRecordAdapter extends BaseListAdapter<RechargeRecord> {

    public RechargeRecordAdapter(Context context, List<RechargeRecord> items, int resourceId) {
        super(context, items, resourceId);
    }

    @Override
    public void bindItem(ViewHolder holder, RechargeRecord item, int position) {
        holder.setText(R.id.tv_detail, DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", item.getRechargeDatetime()));
        holder.setText(R.id.tv_price, String.format(context.getString(R.string.money_label), item.getRechargeMoney()));
        // Pay type -1 shows the recharge label followed by ":" and the payer username, and hides
        // the card line. Any other pay type shows the card line.
        if (item.getPayType() == -1) {
            holder.setText(R.id.tv_name, context.getString(item.getRechargeResId()) + ":" + item.getPayUsername());
            holder.getView(R.id.tv_card_number).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_name, context.getString(item.getRechargeResId()));
            holder.getView(R.id.tv_card_number).setVisibility(View.VISIBLE);
            // A card that ValidationUtils accepts as a bank card is shown as the tail_number label
            // plus its last four characters. For example, a card ending 1234 shows label + 1234.
            // Otherwise StringUtils.maskAccount supplies the text.
            if (ValidationUtils.isValidBankCard(item.getPayCard())) {
                String cardNumber = "";
                if (!TextUtils.isEmpty(item.getPayCard())) {
                    cardNumber = item.getPayCard();
                    // Cards of four or fewer characters are shown in full.
                    if (cardNumber.length() > 4) {
                        cardNumber = cardNumber.substring(cardNumber.length() - 4);
                    }
                    holder.setText(R.id.tv_card_number, context.getString(R.string.tail_number) + cardNumber);
                }
            } else {
                holder.setText(R.id.tv_card_number, StringUtils.maskAccount(item.getPayCard()));
            }
        }
    }
}
