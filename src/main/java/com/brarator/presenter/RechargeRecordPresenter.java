/*
 * Presenter that loads recharge records page by page. It sends the model's current page to
 * fetchRechargeRecords with a RechargeRecordCallback, which appends each reply to the model.
 */
package com.brarator.presenter;

import com.brarator.model.RechargeRecordModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.RechargeRecord;
import com.brarator.views.PagedView;

public class RechargeRecordPresenter extends BasePresenter {
    public RechargeRecordPresenter(PagedView view) {
        super(view);
    }

    /**
     * The model's fetchRechargeRecords call serves these recharge records.
     */
    protected RechargeRecordModel createModel() {
        return new RechargeRecordModel(this.context);
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    /**
     * The presenter's own view is the callback's view, and the list flag is true, so replies
     * arrive as lists.
     */
    public void loadRechargeRecords() {
        ((RechargeRecordModel) this.model).fetchRechargeRecords(new RechargeRecordCallback(this, this.view, RechargeRecord.class, true), ((RechargeRecordModel) this.model).getPage());
    }
}
