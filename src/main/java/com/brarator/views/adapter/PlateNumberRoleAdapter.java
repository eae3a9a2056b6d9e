/*
 * Shows the members bound to one plate, with owner and payer radio buttons and, for pending
 * invitations, agree and refuse buttons. The constructor scans the list once to find the current
 * owner and payer rows and whether the signed-in user is verified or is the owner. bindView uses
 * these values to decide what each row shows and which radios can be clicked. Radio clicks go
 * through MasterCheckListener and PayerCheckListener into updateChecked and showRoleConfirmDialog.
 * Agree and refuse clicks go through four small listeners to the StringCallback passed to the
 * constructor.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.db.dao.AppSettings;
import com.brarator.model.bean.PlateNumber;
import com.brarator.views.callbacks.StringCallback;
import com.brarator.views.widget.CancelAppointmentDialog;

import java.util.HashMap;
import java.util.List;

public class PlateNumberRoleAdapter extends BaseListAdapter<PlateNumber> {
    /**
     * Maps from position to checked state for the owner and payer radio groups. updateChecked
     * leaves at most one true entry in each map, which makes each group single-choice across rows.
     */
    HashMap<Integer, Boolean> masterChecked;
    HashMap<Integer, Boolean> payerChecked;
    /**
     * -1 means no row was found with that role. The constructor then stores key -1 as checked, and
     * no row has that key.
     */
    int masterPosition = -1;
    int payerPosition = -1;

    //邀请调整角色按钮属性需要
    private String currentUserId;
    private boolean isCurrentUserVerified;
    private boolean isCurrentUserMaster;

    StringCallback listener;

    public PlateNumberRoleAdapter(Context context, List<PlateNumber> listItems, int resource, StringCallback listener) {
        super(context, listItems, resource);
        this.listener = listener;
        // currentUserId is read from AppSettings once. The verified and owner flags computed below
        // stay fixed for the adapter's lifetime.
        AppSettings settings = new AppSettings(context);
        currentUserId = settings.getUid();

        masterChecked = new HashMap<>();
        payerChecked = new HashMap<>();

        // If several items have isMaster or isPayman set to 1, the last one in the list wins.
        for (int i = 0; i < listItems.size(); i++) {
            PlateNumber object = listItems.get(i);

            if (object.getIsMaster() == 1) {
                masterPosition = i;
            }

            if (object.getIsPayman() == 1)
                payerPosition = i;

            // Every item's userId must be non-null because equals is called on it.
            if (object.getUserId().equals(currentUserId) && object.getApplyVerity()==1) {
                isCurrentUserVerified = true;
            }

            if (object.getUserId().equals(currentUserId) && object.getIsMaster()==1) {
                isCurrentUserMaster = true;
            }
        }

        masterChecked.put(masterPosition, true);
        payerChecked.put(payerPosition, true);
    }

    @Override
    public void bindView(ViewHolder holder, PlateNumber item, int position) {
        super.bindView(holder, item, position);
        ((TextView)holder.getView(R.id.tv_mobile)).setText(item.getUserPhone());
        TextView tvRealName=((TextView)holder.getView(R.id.tv_username));
        if(TextUtils.isEmpty(item.getUsername())){
            tvRealName.setVisibility(View.GONE);
        }else{
            tvRealName.setText(item.getUsername());
            tvRealName.setVisibility(View.VISIBLE);
        }

        RadioButton rbnOwner = (RadioButton) holder.getView(R.id.rbn_owner);
        RadioButton rbnPayer = (RadioButton) holder.getView(R.id.rbn_payeer);
        rbnOwner.setOnClickListener(new MasterCheckListener(this, position, item));
        rbnPayer.setOnClickListener(new PayerCheckListener(this, position, item));

        // A missing or false entry is stored as false, so every row bound so far has a key that
        // updateChecked will reset.
        boolean checked = false;
        if (masterChecked.get(position) != null && masterChecked.get(position))
            checked = true;
        else
            masterChecked.put(position, checked);

        rbnOwner.setChecked(checked);

        checked = false;

        if (payerChecked.get(position) != null && payerChecked.get(position))
            checked = true;
        else
            payerChecked.put(position, checked);

        rbnPayer.setChecked(checked);

        //判断车辆邀请的状态
        int applyType=item.getApplyType();
        int applyVerity =item.getApplyVerity();

        boolean isShow=true;

        //1、已经同意的车辆绑定关系
        if(applyVerity==1){
            rbnOwner.setVisibility(View.VISIBLE);
            rbnPayer.setVisibility(View.VISIBLE);

            holder.getView(R.id.tv_status).setVisibility(View.GONE);
            holder.getView(R.id.ly_op).setVisibility(View.GONE);
        }else{
            isShow=false;
        }



        //3、给他人发起的正在邀请中的绑定关系
        if(!isShow && applyType==1 && applyVerity==-1){
            rbnOwner.setVisibility(View.GONE);
            rbnPayer.setVisibility(View.GONE);

            holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            holder.getView(R.id.ly_op).setVisibility(View.GONE);
        }else{
            isShow=false;
        }


        //4、收到他人邀请的正在邀请中的绑定关系
        if(!isShow&&applyType==0 && applyVerity==-1){
            rbnOwner.setVisibility(View.GONE);
            rbnPayer.setVisibility(View.GONE);

            holder.getView(R.id.tv_status).setVisibility(View.GONE);
            holder.getView(R.id.ly_op).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_refuse).setOnClickListener(new ApplyRefuseListener(this, item));
            holder.getView(R.id.tv_agree).setOnClickListener(new ApplyAgreeListener(this, item));

        }

        //2、自己的绑定关系
        if(item.getUserId().equals(currentUserId) && !isShow){
            if(isCurrentUserVerified){ //2.1 现在已经有同意的车辆
                rbnOwner.setVisibility(View.VISIBLE);
                rbnPayer.setVisibility(View.VISIBLE);

                holder.getView(R.id.tv_status).setVisibility(View.GONE);
            }else{
                rbnOwner.setClickable(false);
                rbnPayer.setClickable(false);

                //2.2 现在没有同意的车辆

                holder.getView(R.id.tv_status).setVisibility(View.GONE);
                holder.getView(R.id.ly_op).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_refuse).setOnClickListener(new SelfRefuseListener(this, item));
                holder.getView(R.id.tv_agree).setOnClickListener(new SelfAgreeListener(this, item));
            }
        }else if(!isCurrentUserMaster){ //既不是车主的用户，不具备调整权限
            holder.getView(R.id.ly_op).setVisibility(View.GONE);
            if(applyVerity==-1){
                holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }
        }

        //如果当前用户没有已同意的车辆，那么不能选择角色调整

        if(!isCurrentUserVerified){
            rbnOwner.setClickable(false);
            rbnPayer.setClickable(false);
        }

        //如果当前用户不是车主，那么不能够调整车主角色
        if(!isCurrentUserMaster){
            rbnOwner.setClickable(false);
        }
    }

    /**
     * Sets every existing key to false, stores current at position, then redraws all rows. For
     * example, {0:true, 2:false} with updateChecked(map, 2, true) becomes {0:false, 2:true}.
     */
    void updateChecked(HashMap<Integer, Boolean> checked, int position, boolean current) {
        for (Integer key : checked.keySet()) {
            checked.put(key, false);
        }

        checked.put(position, current);

        notifyDataSetChanged();
    }

    /**
     * Type 0 asks whether to make the member the owner, type 1 the current payer, and the message
     * includes the member's phone. The confirm button gets a PlateNumberClickListener with the
     * type, position and item; the cancel button gets a ConfirmClickListener with the type.
     */
    void showRoleConfirmDialog(int type, int position, PlateNumber number) {
        final String NORMAL_WORD = "设置" + number.getUserPhone() + "为" + (type == 0 ? "车主" : "当前支付者") + "？";
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(context);
        dialog.setMessage(NORMAL_WORD);
        dialog.setConfirmButton(context.getString(R.string.sure), new PlateNumberClickListener(this,dialog, type, position, number));

        dialog.setCancelButton(context.getString(R.string.cancel), new ConfirmClickListener(this, dialog, type));

        dialog.show();
    }
}
