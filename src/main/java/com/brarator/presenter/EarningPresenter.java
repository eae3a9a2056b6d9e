/*
 * Loads earnings into a paged model. getModel builds an EarningModel from the presenter's context,
 * and loadEarnings requests the model's current page with an EarningListCallback that returns the
 * result to this presenter.
 */
package com.brarator.presenter;

import com.brarator.model.EarningModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.Earning;
import com.brarator.views.activitys.EarningDetailsActivity;

public class EarningPresenter extends BasePresenter {
    public EarningPresenter(EarningDetailsActivity earningDetailsActivity) {
        super(earningDetailsActivity);
    }

    /**
     * Each call builds a new EarningModel through createModel.
     */
    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    public void loadEarnings() {
        ((EarningModel)model).fetchRentIncome(
                new EarningListCallback(
                        this, view, Earning.class, true
                ), ((EarningModel)model).getPage());
    }

    protected EarningModel createModel() {
        return new EarningModel(context);
    }
}
