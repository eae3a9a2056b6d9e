/*
 * View contract for a screen that can refresh and show one Appointment.
 */
package com.brarator.views;

import com.brarator.model.bean.Appointment;

public interface AppointmentView extends BaseView {

    void onRefresh();

    void showAppointment(Appointment appointment);

}
