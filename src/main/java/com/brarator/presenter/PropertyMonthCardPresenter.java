/*
 * Presenter that pages property month cards from MonthCardModel into a PagedView. It sends the
 * model's current page and a PropertyMonthCardListCallback bound to the given activity.
 */
package com.brarator.presenter;

import com.brarator.model.MonthCardModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.PagedView;
import com.brarator.views.activitys.PropertyMonthCardActivity;

public class PropertyMonthCardPresenter extends BasePresenter {
    public PropertyMonthCardPresenter(PagedView pagedView) {
        super(pagedView);
    }

    protected MonthCardModel createModel() {
        // Built from the view's getActivity2 rather than from the presenter's context; each
        // getModel call makes a new model.
        return new MonthCardModel(this.view.getActivity2());
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    /**
     * The activity serves as the callback's view, so its messages and loading go there, and the
     * list flag is true.
     */
    public void loadMonthCards(PropertyMonthCardActivity propertyMonthCardActivity) {
        ((MonthCardModel) this.model).fetchPropertyMonthCards(new PropertyMonthCardListCallback(this, propertyMonthCardActivity, MonthCard.class, true), ((MonthCardModel) this.model).getPage());
    }
}
