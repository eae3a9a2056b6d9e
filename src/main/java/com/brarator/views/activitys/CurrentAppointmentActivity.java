/*
 * Shows one reservation and acts on it. initData shows the appointment passed in the intent at
 * once, if there is one, then asks the presenter to load; that result can replace it through
 * showAppointment. The navigation button opens navigation to the appointment's coordinates. The
 * cancel button asks for confirmation and calls the presenter with the appointment id, after which
 * onComplete posts an AppointmentEvent and closes the screen.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.event.AppointmentEvent;
import com.brarator.model.bean.Appointment;
import com.brarator.presenter.AppointmentPresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.AppointmentView;
import com.brarator.views.CompleteView;
import com.brarator.views.widget.CancelAppointmentDialog;

import de.greenrobot.event.EventBus;

/**
 * The user's current reservation: where and for which plate; navigate to it, or cancel it.
 */
public class CurrentAppointmentActivity extends BaseSwipeBackActivity implements AppointmentView, CompleteView,
        View.OnClickListener {

    /**
     * Null until an appointment is shown, so clicks before then do nothing.
     */
    private Appointment appointment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_current_appointment;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.current_appointment);
    }

    @Override
    protected void initViews() {
        super.initViews();
        findView(R.id.btn_navi).setOnClickListener(this);
        findView(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Appointment extra = (Appointment) getIntent().getSerializableExtra("appointmentObj");
        if (extra != null) {
            showAppointment(extra);
        }
        // This load runs even when the intent already carried an appointment.
        new AppointmentPresenter(this).loadAppointments(this);
    }

    @Override
    public void showAppointment(Appointment appointment) {
        this.appointment = appointment;
        ((TextView) findView(R.id.tv_park_name)).setText(appointment.getParkName() + " " + appointment.getCode());
        ((TextView) findView(R.id.tv_plate)).setText(appointment.getCarCard());
        ((TextView) findView(R.id.tv_time)).setText(appointment.getAppointTime());
        ((TextView) findView(R.id.tv_price)).setText(String.format(getStringRes(R.string.money_label),
                appointment.getRentPrice()));
    }

    /**
     * This view callback closes the screen rather than reloading it.
     */
    @Override
    public void onRefresh() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (appointment == null) {
            return;
        }
        // Only the two buttons have this listener, so any click other than navigation comes from
        // the cancel button.
        if (view.getId() == R.id.btn_navi) {
            NavigationHelper.openNavigation(this, appointment.getLatitude(), appointment.getLongitude());
            return;
        }
        final CancelAppointmentDialog dialog = new CancelAppointmentDialog(this);
        dialog.setMessage(getStringRes(R.string.cancel_appointment_ask));
        dialog.setConfirmButton(getStringRes(R.string.sure), new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The appointment field is read when confirm is pressed, so the id sent belongs to
                // the latest appointment shown.
                new AppointmentPresenter(CurrentAppointmentActivity.this).loadResult(CurrentAppointmentActivity.this,
                        appointment.getId());
            }
        });
        dialog.setCancelButton(getStringRes(R.string.cancel), null);
        dialog.show();
    }

    @Override
    public void onComplete() {
        // Other screens are told over the bus before this one closes.
        EventBus.getDefault().post(new AppointmentEvent(false));
        finish();
    }
}
