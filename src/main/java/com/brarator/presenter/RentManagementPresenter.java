/*
 * Presenter for the rent management list. loadRentSpaces fetches spaces into RentModel through
 * RentParkingSpaceListCallback. saveRentSpace publishes a space through RentSpaceActionCallback,
 * which calls the given RetryView's onRetry when the reply state is "1".
 */
package com.brarator.presenter;

import com.brarator.model.PagedListModel;
import com.brarator.model.RentModel;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.views.PagedView;
import com.brarator.views.RetryView;
import com.brarator.views.activitys.RentManagementActivity;

public class RentManagementPresenter extends BasePresenter {
    public RentManagementPresenter(PagedView view) {
        super(view);
    }

    protected RentModel createModel() {
        // The model is built from the view's getActivity2, and each getModel call makes a new one.
        return new RentModel(this.view.getActivity2());
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    public void loadRentSpaces(RentManagementActivity rentManagementActivity) {
        ((RentModel) this.model).fetchSpaces(new RentParkingSpaceListCallback(this, rentManagementActivity, RentParkingSpace.class, true));
    }

    /**
     * str, str2 and i go unchanged to publishSpace, and retryView is both the callback's view and
     * its retry target.
     */
    public void saveRentSpace(RetryView retryView, String str, String str2, int i) {
        ((RentModel) this.model).publishSpace(new RentSpaceActionCallback(this, retryView, String.class, true, retryView), str, str2, i);
    }
}
