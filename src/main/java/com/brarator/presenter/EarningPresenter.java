package com.brarator.presenter;

import com.brarator.model.FeedbackModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.Earning;
import com.brarator.views.activitys.EarningDetailsActivity;

/**
 * Paged earnings list presenter.
 */
public class EarningPresenter extends BasePresenter {
    public EarningPresenter(EarningDetailsActivity earningDetailsActivity) {
        super(earningDetailsActivity);
    }

    /**
     * Builds a new model on every call.
     */
    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    /**
     * Requests the model's current page; the callback shows and refreshes the items.
     */
    public void loadEarnings() {
        ((FeedbackModel)model).fetchFeedbacks(
                new EarningListCallback(
                        this, view, Earning.class, true
                ), ((FeedbackModel)model).getPage());
    }

    protected FeedbackModel createModel() {
        return new FeedbackModel(context);
    }
}
