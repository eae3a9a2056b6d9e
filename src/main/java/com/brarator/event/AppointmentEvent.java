/*
 * Event object that carries appointment state: whether an appointment exists, whether it should be
 * shown, and optionally the Appointment itself. An appointment can be attached after construction
 * through setAppointment.
 */
package com.brarator.event;

import com.brarator.model.bean.Appointment;

/**
 * 预约事件
 */
public class AppointmentEvent {

    private boolean hasAppointment = false;
    private boolean showAppointment = false;
    private Appointment appointment;

    /**
     * Leaves showAppointment at its false default and appointment null.
     */
    public AppointmentEvent(boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public AppointmentEvent(boolean hasAppointment, boolean showAppointment) {
        this(hasAppointment, showAppointment, null);
    }

    public AppointmentEvent(boolean hasAppointment, boolean showAppointment, Appointment appointment) {
        this.hasAppointment = hasAppointment;
        this.showAppointment = showAppointment;
        this.appointment = appointment;
    }

    public Appointment getAppointment() {
        return appointment;
    }

    public boolean isHasAppointment() {
        return hasAppointment;
    }

    public boolean isShowAppointment(){
        return showAppointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }
}
