/*
 * Loads parking records through ParkRecordModel.fetchRecords and delivers them to this presenter
 * through a ParkingRecordCallback.
 */
package com.brarator.presenter;

import com.brarator.model.ParkRecordModel;
import com.brarator.model.PagedListModel;
import com.brarator.model.bean.ParkingRecord;
import com.brarator.views.PagedView;

public class ParkingRecordPresenter extends BasePresenter {
    /**
     * Keeps its own reference to the paged view passed to super; loadParkingRecords hands this
     * reference to the callback.
     */
    private PagedView view;

    public ParkingRecordPresenter(PagedView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    protected ParkRecordModel createModel() {
        return new ParkRecordModel(context);
    }

    public void loadParkingRecords() {
        ((ParkRecordModel) model).fetchRecords(new ParkingRecordCallback(this, view, ParkingRecord.class, true));
    }
}
