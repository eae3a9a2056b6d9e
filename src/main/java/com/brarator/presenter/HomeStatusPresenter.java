package com.brarator.presenter;

import com.brarator.views.activitys.HomeActivity;

/**
 * The home screen's status: the current appointment for its tip, and the unread messages for its
 * notice icon.
 */
public class HomeStatusPresenter extends BasePresenter2 {

    public HomeStatusPresenter(HomeActivity activity) {
        super(activity);
    }

    public void start(HomeActivity activity) {
        // Each request uses its own new presenter; this one only starts them.
        new AppointmentPresenter(activity).loadAppointments(activity);
        new UserProfilePresenter(activity).loadHome(activity);
    }
}
