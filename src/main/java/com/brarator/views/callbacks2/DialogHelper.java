/*
 * Static factory methods that build, configure and show the app's dialogs. Each method creates its
 * dialog, attaches button listeners from the same package, and calls show itself, so callers get
 * no reference back. Results come back only through the callbacks passed in: TextResultCallback
 * for picked or typed text, InputActionCallback for cancel or confirm, and OnTimeSelectedListener
 * for times.
 */
package com.brarator.views.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.hana.app.R;

import com.brarator.model.bean.CarPark;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.widget.CallDialog;
import com.brarator.views.widget.CancelAppointmentDialog;
import com.brarator.views.widget.InputDialog;
import com.brarator.views.widget.OnTimeSelectedListener;
import com.brarator.views.widget.ParkMarkerDialog;
import com.brarator.views.widget.RechargeTypeDialog;
import com.brarator.views.widget.SortListDialog;
import com.brarator.views.widget.TimeSelectDialog;

public class DialogHelper {
    public static void showNetworkSettingsDialog(Activity activity) {
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(activity);
        dialog.setMessage("网络连接不可用,是否进行设置?");
        // The confirm button opens settings through SettingsClickListener. The cancel button
        // dismisses the dialog and finishes the calling activity, so declining leaves the screen.
        SettingsClickListener settingsListener = new SettingsClickListener(dialog,
                activity);
        dialog.setConfirmButton("设置", settingsListener);
        FinishClickListener finishListener = new FinishClickListener(dialog,
                activity);
        dialog.setCancelButton("取消", finishListener).show();
    }

    /**
     * Lists the short province names from R.array.ProvinceShort. The picked entry goes to the
     * callback through the dialog's select listener.
     */
    public static void showProvinceShortDialog(Context context, TextResultCallback callback) {
        String[] provinces = context.getResources().getStringArray(
                R.array.ProvinceShort);
        SortListDialog dialog = new SortListDialog(context,
                provinces);
        dialog.setOnSelectListener(callback);
        dialog.show();
    }

    /**
     * A single confirm button labelled with R.string.sure closes the dialog, and there is no
     * cancel button.
     */
    public static void showMessageDialog(Context context, String message) {
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(context);
        dialog.setMessage(message);
        String sure = context.getResources().getString(R.string.sure);
        DismissClickListener dismissListener = new DismissClickListener(dialog);
        dialog.setConfirmButton(sure, dismissListener);
        dialog.show();
    }

    /**
     * Shows a CallDialog with the name and phone passed in.
     */
    public static void showCallDialog(Context context,
                                        String name, String phone) {
        new CallDialog(context, name, phone).show();
    }

    /**
     * Hours, minutes and cancelability are passed straight to TimeSelectDialog, which reports the
     * choice through the listener.
     */
    public static void showTimeSelectDialog(Context context,
                                        String hour, String minute, String[] hours,
                                        String[] minutes, boolean cancelable,
                                        OnTimeSelectedListener listener) {
        new TimeSelectDialog(context, hour, minute,
                hours, minutes, cancelable,
                listener).show();
    }

    /**
     * When the flag is true, the second payment option is hidden before the dialog appears.
     */
    public static void showRechargeTypeDialog(Context context, boolean hideSecondPayType) {
        RechargeTypeDialog dialog = new RechargeTypeDialog(context);
        if (hideSecondPayType) {
            dialog.hideSecondPayType();
        }

        dialog.show();
    }

    public static void showParkDetailDialog(BaseActivity activity,
                                            CarPark park) {
        // The dialog is owned by the activity returned from getActivity rather than the one passed
        // in.
        BaseActivity owner = activity.getActivity();
        new ParkMarkerDialog(owner, park).show();
    }

    /**
     * The text field is hidden, so this works as a two-button prompt. The callback learns only
     * cancel or confirm, never any text.
     */
    public static void showInputDialog(BaseActivity activity,
                                       String title, String hint,
                                       InputActionCallback callback) {
        InputDialog dialog = new InputDialog(activity);
        dialog.setTitle(title);
        dialog.setInputHint(hint);
        dialog.getEditText().setVisibility(View.GONE);
        String cancel = activity.getStringRes(R.string.cancel);
        // The cancel handler calls onCancel before dismissing. The confirm handler calls onConfirm
        // and then dismisses, and both accept a null callback.
        InputCancelListener cancelListener = new InputCancelListener(callback,
                dialog);
        dialog.setCancelButton(cancel, cancelListener);
        String sure = activity.getStringRes(R.string.sure);
        InputConfirmListener confirmListener = new InputConfirmListener(dialog,
                callback);
        dialog.setConfirmButton(sure, confirmListener);
        dialog.show();
    }

    /**
     * Shows a text field pre-filled with the given text. The confirm button keeps the dialog open
     * until the field is not empty, and cancel closes it without calling back.
     */
    public static void showEditDialog(BaseActivity activity,
                                      String title, String hint, String text,
                                      TextResultCallback callback) {
        InputDialog dialog = new InputDialog(activity);
        dialog.setTitle(title);
        dialog.setInputHint(hint);
        dialog.setInputText(text);
        String cancel = activity.getStringRes(R.string.cancel);
        DismissInputListener dismissListener = new DismissInputListener(dialog);
        dialog.setCancelButton(cancel, dismissListener);
        String sure = activity.getStringRes(R.string.sure);
        ConfirmInputListener confirmListener = new ConfirmInputListener(dialog,
                callback);
        dialog.setConfirmButton(sure, confirmListener);
        dialog.show();
    }

    /**
     * Same as showProvinceShortDialog but uses the full names from R.array.Province.
     */
    public static void showProvincePickerDialog(Context context,
                                                TextResultCallback callback) {
        String[] provinces = context.getResources().getStringArray(
                R.array.Province);
        SortListDialog dialog = new SortListDialog(context,
                provinces);
        dialog.setOnSelectListener(callback);
        dialog.show();
    }

    public static void showUpdateDialog(Context context, String url) {
        CancelAppointmentDialog dialog = new CancelAppointmentDialog(context);
        dialog.setMessage("检测到新版本,是否下载更新?");
        // The confirm slot holds CancelClickListener, which only dismisses, while the cancel slot
        // holds DownloadClickListener, which dismisses and starts downloading the url.
        dialog.setConfirmButton("下次再说", new CancelClickListener(dialog)).setCancelButton("下载", new DownloadClickListener(dialog, context, url));
        dialog.show();
    }
}
