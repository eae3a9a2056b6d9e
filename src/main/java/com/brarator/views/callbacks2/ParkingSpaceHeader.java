/*
 * Builds the header row of a parking-space list. The constructor inflates the header layout, adds
 * it to the given ListView and loads the two arrow drawables for the sort labels. bindParkingSpace
 * fills in the space code, collection count and hourly price, or hides the header frame when there
 * is no space. Taps on the space number or the title area go to the ParkingSpaceSelectListener
 * with the current space. Taps on the price or time labels go to the HeaderActionListener and move
 * the checked arrow to the tapped label, and isPriceSelected reads back which sort is active.
 */
package com.brarator.views.callbacks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.ParkingSpace;
import com.brarator.utils.HtmlUtils;

/**
 * 车位列表header
 */
public class ParkingSpaceHeader implements View.OnClickListener {
    private HeaderActionListener listener;
    private ParkingSpaceSelectListener spaceSelectListener;
    private FrameLayout headerFrame;
    private View headerView;
    private View titleLayout;
    private TextView selectedView;//当前选中的排序项
    private Context context;
    private ListView listView;
    private View titleClickView;
    private TextView numberView; //车位编号
    private TextView moneyView;
    private TextView timeView; //单价
    private TextView priceView; //价钱
    private TextView timeHintView;
    private Drawable checkedDrawable;
    private Drawable normalDrawable;
    private ParkingSpace parkingSpace;
    /**
     * True after binding a non-null space, false after binding null.
     */
    private boolean hasSpace;

    public ParkingSpaceHeader(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
        initViews();
        initDrawables();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.include_parking_space_head, null);
        listView.addHeaderView(headerView);

        headerFrame = (FrameLayout) headerView.findViewById(R.id.fl_psh_head);
        titleLayout = headerView.findViewById(R.id.ll_psh_title);
        // The first child of the header frame is the title tap target, and onClick compares it by
        // identity.
        titleClickView = headerFrame.getChildAt(0);
        titleClickView.setOnClickListener(this);

        numberView = (TextView) headerView.findViewById(R.id.tv_psl_number);
        moneyView = (TextView) headerView.findViewById(R.id.tv_psl_money);
        timeView = (TextView) headerView.findViewById(R.id.tv_psl_time);
        priceView = (TextView) headerView.findViewById(R.id.tv_iph_price);
        timeHintView = (TextView) headerView.findViewById(R.id.tv_iph_time);

        numberView.setOnClickListener(this);
        priceView.setOnClickListener(this);
        timeHintView.setOnClickListener(this);
        // Time is the initially selected sort, so isPriceSelected returns false until the price
        // label is tapped.
        selectedView = timeHintView;
    }

    private void initDrawables() {
        normalDrawable = context.getResources().getDrawable(R.drawable.rg_sort_normal);
        // setCompoundDrawables draws using the drawable's bounds, so they are set here to the
        // minimum size; with empty bounds the arrow would have no size and would not show.
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        checkedDrawable = context.getResources().getDrawable(R.drawable.rg_sort_checked);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
    }

    /**
     * Reports the current space together with the number view; the space is null if nothing has
     * been bound yet.
     */
    private void notifySpaceSelected() {
        if (spaceSelectListener != null) {
            spaceSelectListener.onSpaceSelected(numberView, parkingSpace);
        }
    }

    /**
     * Shows or hides only the title row inside the header; the header view itself stays in the
     * list.
     */
    public void setTitleVisibility(int visibility) {
        titleLayout.setVisibility(visibility);
    }

    /**
     * 展示车位在header
     */
    public void bindParkingSpace(ParkingSpace space, int collectionNum) {
        parkingSpace = space;
        if (parkingSpace != null) {
            // The listener is notified before the texts below are filled, so it receives the new
            // space while the number view still shows the previous code.
            setHeaderVisibility(View.VISIBLE);
            hasSpace = true;
            notifySpaceSelected();

            numberView.setText(space.getSpaceCode());
            moneyView.setTextAppearance(context, R.style.default_text_black);
            // The count is shown in red, followed by a fixed string resource, and the result is
            // built as HTML by HtmlUtils.
            moneyView.setText(HtmlUtils.concatHtml(HtmlUtils.redText(collectionNum + ""), context.getString(R.string.a)));
            timeView.setTextAppearance(context, R.style.default_text_black);

            String sprice = space.getRentPrice();
            // A null or empty rent price is shown as 0.00. For a price of "5", the text is the
            // money_label format applied to "5" in red, followed by the per-hour unit.
            if (TextUtils.isEmpty(sprice)) {
                sprice = "0.00";
            }
            timeView.setText(
                    HtmlUtils.concatHtml(HtmlUtils.redText(String.format(context.getString(R.string.money_label), sprice)), context.getString(R.string.price_yuan_per_hour)));
        } else {
            // Hiding the frame keeps the header attached to the list; binding a later non-null
            // space makes it visible again.
            setHeaderVisibility(View.GONE);
            hasSpace = false;
        }
    }

    public void setSpaceSelectListener(ParkingSpaceSelectListener spaceSelectListener) {
        this.spaceSelectListener = spaceSelectListener;
    }

    public void setListener(HeaderActionListener listener) {
        this.listener = listener;
    }

    /**
     * True only when the price label was the last sort label tapped.
     */
    public boolean isPriceSelected() {
        return selectedView == priceView;//是否按价格排序
    }

    /**
     * Affects the inner frame, not the header view as a whole.
     */
    public void setHeaderVisibility(int visibility) {
        headerFrame.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Number and title taps re-report the current space and return early, so the sort arrows
        // stay unchanged.
        if (v.getId() == R.id.tv_psl_number || v == titleClickView) {
            notifySpaceSelected();
            return;
        }
        if (v == priceView) {
            if (listener != null) {
                listener.onPriceClicked();
            }
        } else if (v == timeHintView) {
            if (listener != null) {
                listener.onTimeClicked();
            }
        }

        //切换选中项的箭头
        (v == priceView ? timeHintView : priceView).setCompoundDrawables(null, null, normalDrawable, null);

        // Only the price and time labels reach this point, so the cast holds. The other label gets
        // the normal arrow and the tapped one the checked arrow, even when the tapped label was
        // already selected.
        selectedView = ((TextView) v);
        selectedView.setCompoundDrawables(null, null, checkedDrawable, null);
    }
}
