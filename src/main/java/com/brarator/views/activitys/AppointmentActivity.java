/*
 * Reservation screen built on PlateSelectActivity. Once a plate is chosen, it asks
 * AppointmentPresenter for the reservation, and onConfirm closes the screen.
 */
package com.brarator.views.activitys;

import com.brarator.event.AppointmentEvent;
import com.brarator.model.bean.PlateNumber;
import com.brarator.presenter.AppointmentPresenter;
import com.brarator.views.ConfirmView;

import de.greenrobot.event.EventBus;

/**
 * Reserves a space, the one picked or any free temporary one, for one of the user's plates.
 */
public class AppointmentActivity extends PlateSelectActivity implements ConfirmView {

    @Override
    public String getTitleText() {
        return getExtraString("title");
    }

    @Override
    protected void onPlateChosen(PlateNumber plate) {
        String space = getExtraString("parkingId");
        // Without a "parkingId" extra, no space was picked, so fetchDetail is called with the park
        // and plate alone. With one, submitDetail books that space.
        if (space == null) {
            new AppointmentPresenter(this).fetchDetail(this, getExtraString("parkId"), plate.getPlateId());
        } else {
            new AppointmentPresenter(this).submitDetail(this, getExtraString("parkId"), space, plate.getPlateId());
        }
    }

    @Override
    public void onConfirm() {
        // The event is posted before finishing so that other screens can react, and RESULT_OK
        // tells the caller the reservation went through.
        EventBus.getDefault().post(new AppointmentEvent(true, true));
        setResult(RESULT_OK);
        finish();
    }
}
