/*
 * Turns the plate and car-group screens' actions into PaymentModel requests, each paired with a
 * callback class that updates the calling screen. Methods that take user input validate it first
 * with ValidationUtils and send a request only when no error is found. Those methods then report
 * the first error, or null, to the view. Every request goes through one PaymentModel, which also
 * supplies the current account's phone number.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.PaymentModel;
import com.brarator.model.bean.PlateNumber;
import com.brarator.model.bean.User;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.AddPlateNumberActivity;
import com.brarator.views.activitys.AddUserActivity;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.activitys.PlateNumberManagementActivity;
import com.brarator.views.activitys.PlateUserManagerActivity;
import com.brarator.views.callbacks.ActionCallback;
import com.brarator.views.callbacks.PlateNumberCallback;
import com.brarator.views.callbacks.ResultCallback;
import com.brarator.views.callbacks.UserCallback;
import com.brarator.views.callbacks2.Toaster;

public class PlateNumberPresenter extends BasePresenter2 {
    /**
     * Initialized right after super(context) returns, so it uses the context field as the
     * superclass left it.
     */
    private PaymentModel plateModel = new PaymentModel(context);

    public PlateNumberPresenter(Context context) {
        super(context);
    }

    public String getCurrentPhone() {
        return plateModel.getMobile();
    }

    /**
     * showError runs on every path, with the plate error or with null once the request has been
     * sent.
     */
    public void addPlateNumber(AddPlateNumberActivity plateView, String plate) {
        String error = ValidationUtils.getPlateError(plateView, plate);
        if (error == null) {
            plateModel.addPlateNumber(new AddPlateNumberCallback(this, plateView, String.class, plateView), plate);
        }
        plateView.showError(error);
    }

    /**
     * Validates the phone, then refuses the account's own number. For example, if the stored
     * mobile equals phone, no request is sent and the toast asks for a number other than this
     * account's.
     */
    public void addPlateUser(AddUserActivity userView, String plate, String phone) {
        String error = ValidationUtils.getMobileError(userView, phone);
        if (error == null) {
            if (!phone.equals(getCurrentPhone())) {
                plateModel.inviteUserToCarGroup(plate, phone, new AddPlateUserCallback(this, userView, String.class, userView));
            } else {
                error = "请输入非此账号手机号码";
            }
        }
        // Called on every path, with null when the request was sent.
        Toaster.showToast(userView, error);
    }

    /**
     * The list is delivered to the caller's PlateNumberCallback through PlateNumberSelectCallback.
     */
    public void loadPlateNumbers(BaseActivity presenterView, PlateNumberCallback callback) {
        plateModel.findUsePlateNumber(new PlateNumberSelectCallback(this, presenterView, PlateNumber.class, true, callback));
    }

    /**
     * Sends the plate number and rate to inviteUserToCarGroup; the dialog is fired by
     * ConfirmBindCallback when the reply type is "1".
     */
    public void confirmPlateBinding(BaseActivity activity, String plateNumber, String rate, String orderId, final ActionCallback dialog) {
        plateModel.inviteUserToCarGroup(plateNumber, rate, new ConfirmBindCallback(this, activity, String.class, dialog, activity));
    }

    public void loadManagedPlates(PlateNumberManagementActivity activity) {
        plateModel.findPlateNumList(new PlateNumberManagementListCallback(this, activity, PlateNumber.class, true, activity));
    }

    /**
     * The reply is handled by PlateNumberRefreshCallback, which is given no activity beyond the
     * view.
     */
    public void deletePlateNumber(PlateNumberManagementActivity activity, String plateNumber) {
        plateModel.delPlateNumber(plateNumber, new PlateNumberRefreshCallback(this, activity, String.class));
    }

    public void loadPlateUsers(PlateUserManagerActivity activity, String plateNumber) {
        plateModel.findCarGroupListByPlateId(plateNumber, new PlateUserListCallback(this, activity, PlateNumber.class, true, activity));
    }

    /**
     * Sends the plate, mobile and type to updateApplyVerity; the reply is shown through
     * PlateNumberListCallback, which also posts UpdatePlateNumEvent when the request finishes.
     */
    public void updatePlateUser(PlateUserManagerActivity activity, String plateNumber, String mobile, int type) {
        plateModel.updateApplyVerity(plateNumber, mobile, type, new PlateNumberListCallback(this, activity, PlateNumber.class, true, activity));
    }

    /**
     * Calls the model's exitUseCarGroup with the number and hands the outcome to the caller's
     * ResultCallback through PlateNumberUpdateCallback.
     */
    public void fetchPlateInfo(BaseView context, String number, ResultCallback callback) {
        plateModel.exitUseCarGroup(number, new PlateNumberUpdateCallback(this, context, String.class, context, callback));
    }

    /**
     * Validates with the presenter's own context field, while errors go to the view passed in,
     * whose parameter name hides that field. The plate is also passed to UserBindCallback.
     */
    public void loadPlateOwner(BaseView context, String plate, UserCallback callback) {
        String error = ValidationUtils.getPlateError(this.context, plate);
        if (error == null) {
            plateModel.hasPlateNumber(plate, new UserBindCallback(this, context, User.class, callback, plate));
        }
        context.showError(error);
    }

    /**
     * Sends the plate, rate and orderId to applyUseCarGroup; UnbindCallback shows the reply and
     * fires the callback when the type is "1".
     */
    public void unbindPlateNumber(BaseActivity activity, String plate, String rate, String orderId, final ActionCallback callback) {
        plateModel.applyUseCarGroup(plate, rate, orderId, new UnbindCallback(this, activity, String.class, activity, callback));
    }

    /**
     * Sends the mobile to the model's setMaster and handles the reply with PlateUserSaveCallback.
     */
    public void deletePlateUser(PlateUserManagerActivity activity, String mobile) {
        plateModel.setMaster(mobile, new PlateUserSaveCallback(this, activity, String.class, activity));
    }

    /**
     * Sends the mobile to the model's setPayman and handles the reply with
     * PlateUserRemoveCallback.
     */
    public void disablePlateUser(PlateUserManagerActivity activity, String mobile) {
        plateModel.setPayman(mobile, new PlateUserRemoveCallback(this, activity, String.class, activity));
    }

    /**
     * Sends the mobile to the model's removeMember and handles the reply with
     * PlateUserSetCallback.
     */
    public void enablePlateUser(PlateUserManagerActivity activity, String mobile) {
        plateModel.removeMember(mobile, new PlateUserSetCallback(this, activity, String.class, activity));
    }
}
