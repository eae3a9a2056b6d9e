/*
 * Receives the appointment list requested by AppointmentPresenter.loadAppointments and shows only
 * its first entry, or asks the view to refresh when nothing came back.
 */
package com.brarator.presenter;

import com.brarator.model.bean.Appointment;
import com.brarator.api.JsonResponseHandler;
import com.brarator.views.AppointmentView;
import com.brarator.views.BaseView;

import java.util.List;

class AppointmentListCallback extends JsonResponseHandler<Appointment> {

    final AppointmentView appointmentView;
    final AppointmentPresenter presenter;

    AppointmentListCallback(final AppointmentPresenter appointmentPresenter, BaseView view, Class clazz,
                            boolean showLoading, final AppointmentView appointmentView) {
        super(view, clazz, showLoading);
        this.appointmentView = appointmentView;
        presenter = appointmentPresenter;
    }

    /**
     * This empty override skips the base handler's start-of-request work, because it never calls
     * super.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onListData(List<Appointment> data, String message) {
        super.onListData(data, message);
        // A null list and an empty list are treated alike, and any entries after index 0 are
        // ignored.
        if (data == null || data.size() == 0) {
            appointmentView.onRefresh();
        } else {
            appointmentView.showAppointment(data.get(0));
        }
    }
}
