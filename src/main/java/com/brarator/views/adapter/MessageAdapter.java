/*
 * Binds Message rows with the content and send time, styling read messages gray and others black.
 * The adapter also acts as a click listener: from a view tagged with a MonthCard, it opens a call
 * dialog for that card's renter name and mobile number.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.Message;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.callbacks2.DialogHelper;

import java.util.List;

public class MessageAdapter extends BaseListAdapter<Message> implements View.OnClickListener {
    public MessageAdapter(Context context, List listItems, int resource) {
        super(context, listItems, resource);
    }

    @Override
    public void bindView(ViewHolder holder, Message item, int position) {
        holder.setText(R.id.tv_msg_title, item.getMsgContent());
        holder.setText(R.id.tv_msg_time, item.getSendedDate());
        // An isReaded value of 2 counts as read: the title turns gray and the arrow is hidden with
        // INVISIBLE, so it still keeps its space. Any other value gets the black title and a
        // visible arrow.
        if(item.getIsReaded()==2){
            ((TextView)holder.getView(R.id.tv_msg_title)).setTextAppearance(context,R.style.default_text_gray);
            ((TextView)holder.getView(R.id.tv_msg_time)).setTextAppearance(context,R.style.small_text_gray);
            holder.getView(R.id.iv_msg_arrow).setVisibility(View.INVISIBLE);
        }else{
            ((TextView)holder.getView(R.id.tv_msg_title)).setTextAppearance(context,R.style.default_text_black);
            ((TextView)holder.getView(R.id.tv_msg_time)).setTextAppearance(context,R.style.small_text_gray);
            holder.getView(R.id.iv_msg_arrow).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold a MonthCard. The cast fails for any other tag type.
        MonthCard monthCard = (MonthCard)v.getTag();
        DialogHelper.showCallDialog(context, monthCard.getRentUsername(), monthCard.getRentUserMobileNumber());
    }
}
