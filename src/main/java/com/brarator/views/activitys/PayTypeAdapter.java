/*
 * Binds pay-type rows, each with a radio button, and tracks which row is chosen. selectedPosition
 * holds the confirmed choice, which starts at the first row whose default flag is 1. checkedMap
 * holds what each radio shows. A radio tap goes to PayTypeItemClickListener, which checks that row
 * at once and, for a new row, opens a bank confirmation dialog. That dialog's confirm and cancel
 * listeners then either commit the row through the activity or move the check back to
 * selectedPosition.
 */
package com.brarator.views.activitys;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.PayType;
import com.brarator.utils.StringUtils;
import com.brarator.views.adapter.BaseListAdapter;
import com.brarator.views.adapter.ViewHolder;
import com.brarator.views.widget.CancelAppointmentDialog;

import java.util.HashMap;
import java.util.List;

/** Supports RechargeListActivity pay type list. */
class PayTypeAdapter extends BaseListAdapter<PayType> {
    final RechargeListActivity activity;

    public PayTypeAdapter(
        RechargeListActivity activity,
        Context context,
        List<PayType> items,
        int layoutId
    ) {
        super(context, items, layoutId);
        this.activity = activity;
        // Stops at the first default row. If no row has the flag, selectedPosition stays -1 and
        // the put below records key -1, which no row position matches.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDefaultPay() == 1) {
                selectedPosition = i;
                break;
            }
        }
        checkedMap.put(selectedPosition, true);
    }

    /**
     * Field initializers run right after super() and before the constructor body, so both fields
     * are ready when the default scan above runs.
     */
    int selectedPosition = -1;
    HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    final void showBankConfirmDialog(int position, PayType payType) {
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(context);
        // The message pairs the bank name with the account number as returned by
        // StringUtils.maskLastFour.
        dialog.setMessage("" + payType.getBankName() + " " + StringUtils.maskLastFour(payType.getBankAccountNo()) + "");
        dialog.setConfirmButton(
            context.getString(R.string.sure),
            new PayTypeConfirmListener(this, dialog, position, payType)
        );
        dialog.setCancelButton(
            context.getString(R.string.cancel),
            new PayTypeCancelListener(this, dialog)
        );
        dialog.show();
    }

    /**
     * Clears every key recorded so far, then sets position to flag and redraws the list. Rows
     * never bound have no key and are read as unchecked by bindItem.
     */
    void updateCheckedMap(HashMap<Integer, Boolean> map, int position, boolean flag) {
        for (Integer key : map.keySet()) {
            map.put(key, false);
        }
        map.put(position, flag);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ViewHolder holder, PayType item, final int position) {
        super.bindItem(holder, item, position);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        RadioButton rbn_type = (RadioButton) holder.getView(R.id.rbn_type);
        rbn_type.setOnClickListener(new PayTypeItemClickListener(this, position, item));
        Boolean flag;
        // A row seen for the first time defaults to unchecked and gets its own key, so later calls
        // to updateCheckedMap can clear it too.
        if (checkedMap.get(position) != null) {
            flag = checkedMap.get(position);
        } else {
            flag = false;
            checkedMap.put(position, false);
        }

        rbn_type.setChecked(flag);

        // The status label appears only on the row whose default flag is 1, whichever row is
        // currently checked.
        if (item.getDefaultPay() == 1) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }

        String name = "";

        // Pay type 2 shows the bank name, two spaces and the masked account number. Any other type
        // keeps the initial text.
        if (item.getPayType() == 1) {
            name = "";
        } else if (item.getPayType() == 2) {
            name = item.getBankName() + "  " + StringUtils.maskLastFour(item.getBankAccountNo());
        }

        tv_name.setText(name);
    }
}
