/*
 * Loads month cards into a MonthCardModel. loadMonthCard fetches the model's current page through
 * MonthCardListCallback, and loadParkingMonthCards fetches the cards for one plate number through
 * ParkingMonthCardCallback. Both callbacks add their results to the same model through addItems,
 * so the two loads fill one list.
 */
package com.brarator.presenter;

import com.brarator.model.MonthCardModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.MonthCard;
import com.brarator.views.PagedView;
import com.brarator.views.activitys.P2PMonthCardActivity;
import com.brarator.views.activitys.P2PParkingMonthCardListActivity;

public class MonthCardPresenter extends BasePresenter {
    public MonthCardPresenter(PagedView view) {
        super(view);
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    public void loadMonthCard(P2PMonthCardActivity presenterActivity) {
        ((MonthCardModel) model).fetchP2PMonthCards(
                new MonthCardListCallback(
                        this, presenterActivity, MonthCard.class, true
                ), ((MonthCardModel) model).getPage());
    }

    /**
     * The plate number is the only filter sent; no page number is passed on this path.
     */
    public void loadParkingMonthCards(P2PParkingMonthCardListActivity activity, String plateNumber) {
        ((MonthCardModel)model).fetchMonthCardsByPark(new ParkingMonthCardCallback(this, activity, MonthCard.class, true, activity), plateNumber);
    }

    /**
     * Builds the model from view.getActivity2() rather than from the presenter's context field.
     */
    protected MonthCardModel createModel() {
        return new MonthCardModel(view.getActivity2());
    }
}
