/*
 * Presenter for account, profile and payment screens. Most request methods check input where
 * needed, then call UserProfileModel with a callback class that carries the screen and routes the
 * response back to it. Payments take two stages: a model request returns order info, then pay runs
 * the payment on a worker thread, and PayHandler posts the result to an ActionsCallback. Callbacks
 * read sessionModel and userModel through their owner field.
 */
package com.brarator.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.hana.app.R;

import com.brarator.event.LogoutEvent;
import com.brarator.model.UserModel;
import com.brarator.model.UserProfileModel;
import com.brarator.model.bean.ArrearsList;
import com.brarator.model.bean.OwnerInfo;
import com.brarator.model.bean.PayType;
import com.brarator.model.bean.User;
import com.brarator.utils.LogUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.utils.ValidationUtils;
import com.brarator.views.BaseView;
import com.brarator.views.DataView;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.activitys.BaseSwipeBackActivity;
import com.brarator.views.activitys.ForgetPwdActivity;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.PersonalDataActivity;
import com.brarator.views.activitys.RechargeListActivity;
import com.brarator.views.activitys.RegActivity;
import com.brarator.views.activitys.UpdatePwdActivity;
import com.brarator.views.activitys.WithdrawDepositActivity;
import com.brarator.views.callbacks.ActionsCallback;
import com.brarator.views.callbacks.ArrearsCallback;
import com.brarator.views.callbacks.PayTypeCallback;
import com.brarator.views.callbacks2.Toaster;
import com.brarator.views.widget.RechargeTypeDialog;

import de.greenrobot.event.EventBus;

public class UserProfilePresenter extends BasePresenter2 {

    /**
     * Package-private so callbacks in this package can reach the session user; logout and
     * UserInfoCallback use it.
     */
    UserModel sessionModel;
    /**
     * Package-private so ProfileCallback and UserInfoCallback can save profile fields through it.
     */
    UserProfileModel userModel;

    public UserProfilePresenter(Context context) {
        super(context);
        userModel = new UserProfileModel(context);
        sessionModel = new UserModel(context);
    }

    /**
     * Appends userId as a query parameter and picks the joiner from the existing URL. With user ID
     * 7, "/a" becomes "/a?userId=7", "/a?" becomes "/a?userId=7", and "/a?x=1" becomes
     * "/a?x=1&userId=7". A null url throws.
     */
    public void openUrl(BaseSwipeBackActivity activity, final String url) {
        String realUrl = url;
        if (!url.contains("?")) {
            realUrl += "?";
        } else if (!url.endsWith("?")) {
            realUrl += "&";
        }
        realUrl += "userId=" + userModel.getCurrentUser().getUserId();
        NavigationHelper.openWeb(activity, "", realUrl);
    }

    /**
     * Checks phone, code and password in that order and stops at the first error; the request is
     * sent only when all three pass.
     */
    public void requestPwdReset(final ForgetPwdActivity activity, final String phone, String code, String password) {
        String error = ValidationUtils.getMobileError(context, phone);
        if (error == null) {
            error = ValidationUtils.getCodeError(context, code);
            if (error == null) {
                error = ValidationUtils.getPasswordError(context, password);
                if (error == null) {
                    userModel.forgetPassword(new ForgetPwdCallback(this, activity.getActivity(), String.class, activity), phone, password, code);
                }
            }
        }
        // This runs in every case: error holds the first failing check's message, or null when the
        // request went out.
        activity.showToast(error);
    }

    /**
     * HomeCallback uses the returned string to toggle the notice icon.
     */
    public void loadHome(final HomeActivity activity) {
        userModel.countNotReadMsg(new HomeCallback(this, activity, String.class, activity));
    }

    /**
     * name is the field key and nickName is its new value. An empty or whitespace-only value only
     * shows a toast and sends nothing.
     */
    public void updateField(final PersonalDataActivity activity, final String name, String nickName) {
        if (TextUtils.isEmpty(nickName) || nickName.trim().length() == 0) {
            activity.showToast("请填写内容");
        } else {
            userModel.updateUserDetail(new ProfileCallback(this, activity, String.class, activity, name, nickName), name, nickName);
        }
    }

    public void loadRechargeList(final RechargeListActivity activity, final String type) {
        userModel.updateDefaultPayType(type, new RechargeListCallback(this, activity, String.class, activity));
    }

    /**
     * RegisterCallback closes the page whenever data is delivered.
     */
    public void register(final RegActivity activity, String phone, String code) {
        userModel.checkVerfNumber(phone, code, new RegisterCallback(this, activity.getActivity(), String.class, activity));
    }

    /**
     * Unlike requestPwdReset, this does not check the phone. It checks the code, then the
     * password, and Toaster gets error whether or not the request was sent.
     */
    public void updatePassword(final UpdatePwdActivity activity, String phone, String code, String password) {
        String error = ValidationUtils.getCodeError(context, code);
        if (error == null) {
            error = ValidationUtils.getPasswordError(context, password);
            if (error == null) {
                userModel.resetPassword(phone, code, password, new UpdatePwdCallback(this, activity, String.class, activity));
            }
        }
        Toaster.showToast(activity, error);
    }

    public void withdrawDeposit(final WithdrawDepositActivity activity, String ownerID, String bank, String bankNum, String pwd) {
        // WithdrawCallback adds no handling of its own, so the response goes only through the base
        // JsonResponseHandler.
        userModel.withdraw(ownerID, bank, bankNum, pwd, new WithdrawCallback(this, activity, String.class));
    }

    public void loadArrears(final BaseView view, final ArrearsCallback callback) {
        userModel.findLastNotSettleCons(new ArrearsListCallback(this, view, ArrearsList.class, callback));
    }

    /**
     * Each call starts a new thread. The Handler is created here on the calling thread, so results
     * arrive on that thread's Looper, which the thread must have.
     */
    void pay(Activity activity, String orderInfo, final ActionsCallback payCallback) {
        LogUtils.log(orderInfo);
        final Handler handler = createHandler(payCallback);
        Runnable payRunnable = new PayRunnable(this, activity, orderInfo, handler);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler createHandler(final ActionsCallback payCallback) {
        return new PayHandler(this, payCallback);
    }

    /**
     * The true argument asks the base handler to show loading for this request.
     */
    public void loadPayTypes(final BaseView view, final PayTypeCallback payTypeCallback) {
        userModel.findPayType(new PayTypeListCallback(this, view, PayType.class, true, payTypeCallback));
    }

    public void loadUser(final DataView view) {
        userModel.loadUserDetail(new UserInfoCallback(this, view, User.class, view));
    }

    /**
     * An empty amount, or a non-empty error from the payType check, shows a toast and returns
     * before any request; rate is passed on unchanged.
     */
    public void recharge(String amount, String payType, int rate, BaseActivity activity, ActionsCallback payCallback) {
        if (TextUtils.isEmpty(amount)) {
            String inputError = activity.getStringRes(R.string.input_recharge_amount_please);
            Toaster.showToast(activity.getActivity(), inputError);
            return;
        }
        String error = ValidationUtils.getMobileError(context, payType);
        if (!TextUtils.isEmpty(error)) {
            Toaster.showToast(activity.getActivity(), error);
            return;
        }
        userModel.recharge(amount, payType, rate, new PayResultCallback(this, activity, String.class, activity, payCallback));
    }

    public boolean isLoggedIn() {
        return userModel.isLoggedIn();
    }

    public String getToken() {
        return userModel.getToken();
    }

    public void loadOwnerInfo(final DataView view) {
        // The callback gets the view's activity as its BaseView and the DataView as its target.
        userModel.loadUserHome(new OwnerInfoCallback(this, view.getActivity2(), OwnerInfo.class, view));
    }

    /**
     * Order matters here: the session logout runs first, so it is done before any LogoutEvent
     * subscriber is invoked.
     */
    public void logout() {
        sessionModel.logout();
        EventBus.getDefault().post(new LogoutEvent());
    }

    public void loadOwnerDetail(final DataView view) {
        userModel.loadBalance(new OwnerDetailCallback(this, view.getActivity2(), OwnerInfo.class, view));
    }

    public User getUser() {
        return userModel.getCurrentUser();
    }

    /**
     * In PayPanelCallback, only type 0 goes on to pay with the returned order info.
     */
    public void payWithType(final RechargeTypeDialog rechargeTypeDialog, final int type, final ActionsCallback payCallback) {
        userModel.bindPayType(type, new PayPanelCallback(this, rechargeTypeDialog.getBaseActivity(), String.class, type, rechargeTypeDialog, payCallback));
    }
}
