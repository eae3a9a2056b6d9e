/*
 * Turns view actions into OrderModel calls. Each call wraps the view in a callback class that
 * routes the server response back to that same view.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.OrderModel;
import com.brarator.model.bean.Appointment;
import com.brarator.views.AppointmentView;
import com.brarator.views.CompleteView;
import com.brarator.views.ConfirmView;

public class AppointmentPresenter extends BasePresenter2 {

    private OrderModel model;

    public AppointmentPresenter(final Context context) {
        super(context);
        model = new OrderModel(context);
    }

    /**
     * Delegates to submitDetail, passing type as orderID, a fixed constant as userID and sign as
     * policyID.
     */
    public void fetchDetail(final ConfirmView view, String type, final String sign) {
        submitDetail(view, type, "TMP00000000000", sign);
    }

    public void submitDetail(final ConfirmView view, String orderID, final String userID, final String policyID) {
        model.placeOrder(new AppointmentDetailCallback(this, view, String.class, view), orderID, userID, policyID);
    }

    public void loadAppointments(final AppointmentView view) {
        // The list request shows loading and always passes false as isMore.
        model.fetchOrderList(new AppointmentListCallback(this, view, Appointment.class, true, view), false);
    }

    /**
     * The request goes through OrderModel.cancel, and AppointmentResultCallback reports success to
     * the view by calling onComplete.
     */
    public void loadResult(final CompleteView view, String type) {
        model.cancel(type, new AppointmentResultCallback(this, view, String.class, view));
    }
}
