/*
 * Handles the string response of the order request sent by AppointmentPresenter.submitDetail.
 * After the base handler runs, it toasts the server message for every state, then branches on the
 * state code to confirm, open a dialog or navigate with the returned data; other states only
 * toast.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.api.JsonResponseHandler;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.BaseView;
import com.brarator.views.ConfirmView;
import com.brarator.views.callbacks2.DialogHelper;

class AppointmentDetailCallback extends JsonResponseHandler<String> {

    final ConfirmView confirmView;
    final AppointmentPresenter presenter;

    private String codeFour = "4";
    private String codeFourteen = "14";

    AppointmentDetailCallback(final AppointmentPresenter appointmentPresenter, BaseView view, Class clazz,
                              final ConfirmView confirmView) {
        super(view, clazz);
        this.confirmView = confirmView;
        presenter = appointmentPresenter;
    }

    @Override
    public void onDataWithState(String data, String message, String state) {
        super.onDataWithState(data, message, state);
        confirmView.showToast(message);
        if ("1".equals(state)) {
            confirmView.onConfirm();
        } else if (codeFour.equals(state)) {
            // The ConfirmView must also be a Context, such as an Activity, or this cast throws
            // ClassCastException.
            DialogHelper.showRechargeTypeDialog((Context) confirmView, false);
        } else if (codeFourteen.equals(state)) {
            NavigationHelper.openWithdrawDeposit(confirmView.getActivity2(), data);
        }
    }
}
