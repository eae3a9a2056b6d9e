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

/**
 * Static helpers that build and show the app's dialogs.
 */
public class DialogHelper {
    /**
     * Asks to open network settings; cancelling also finishes the calling activity.
     */
    public static void showNetworkSettingsDialog(Activity paramActivity) {
        CancelAppointmentDialog localCancelAppointmentDialog = new CancelAppointmentDialog(paramActivity);
        String str1 = "网络连接不可用,是否进行设置?";
        localCancelAppointmentDialog.setMessage(str1);
        String str2 = "设置";
        SettingsClickListener localSettingsClickListener = new SettingsClickListener(localCancelAppointmentDialog,
                paramActivity);
        // Confirm opens settings through SettingsClickListener.
        localCancelAppointmentDialog.setConfirmButton(str2, localSettingsClickListener);
        String str3 = "取消";
        FinishClickListener localFinishClickListener = new FinishClickListener(localCancelAppointmentDialog,
                paramActivity);
        // Cancel dismisses the dialog and then finishes the activity, so the screen closes as
        // well.
        localCancelAppointmentDialog.setCancelButton(str3, localFinishClickListener).show();
    }

    /**
     * List dialog of short province names; the chosen item goes to the callback.
     */
    public static void showProvinceShortDialog(Context paramContext, TextResultCallback paramTextResultCallback) {
        String[] arrayOfString = paramContext.getResources().getStringArray(
                R.array.ProvinceShort);
        SortListDialog localSortListDialog = new SortListDialog(paramContext,
                arrayOfString);
        localSortListDialog.setOnSelectListener(paramTextResultCallback);
        localSortListDialog.show();
    }

    /**
     * Message dialog with a single button that only dismisses it.
     */
    public static void showMessageDialog(Context paramContext, String paramString) {
        CancelAppointmentDialog localCancelAppointmentDialog = new CancelAppointmentDialog(paramContext);
        localCancelAppointmentDialog.setMessage(paramString);
        String str1 = paramContext.getResources().getString(R.string.sure);
        DismissClickListener localDismissClickListener = new DismissClickListener(localCancelAppointmentDialog);
        String str2 = str1;
        localCancelAppointmentDialog.setConfirmButton(str2, localDismissClickListener);
        localCancelAppointmentDialog.show();
    }

    /**
     * Shows a CallDialog with the two strings passed in.
     */
    public static void showTitledDialog(Context paramContext,
                                        String paramString1, String paramString2) {
        new CallDialog(paramContext, paramString1, paramString2).show();
    }

    /**
     * The two arrays and the flag go to TimeSelectDialog unchanged.
     */
    public static void showChoiceDialog(Context paramContext,
                                        String paramString1, String paramString2, String[] paramArrayOfString1,
                                        String[] paramArrayOfString2, boolean paramBoolean,
                                        OnTimeSelectedListener paramOnTimeSelectedListener) {
        new TimeSelectDialog(paramContext, paramString1, paramString2,
                paramArrayOfString1, paramArrayOfString2, paramBoolean,
                paramOnTimeSelectedListener).show();
    }

    /**
     * When the flag is true the second pay type is hidden before showing.
     */
    public static void showLoadingDialog(Context paramContext, boolean paramBoolean) {
        RechargeTypeDialog localRechargeTypeDialog = new RechargeTypeDialog(paramContext);
        if (paramBoolean) {
            localRechargeTypeDialog.hideSecondPayType();
        }

        localRechargeTypeDialog.show();
    }

    /**
     * The dialog is built on the activity that getActivity returns, not on the helper's argument.
     */
    public static void showParkDetailDialog(BaseActivity paramBaseActivity,
                                            CarPark paramCarPark) {
        BaseActivity localActivity = paramBaseActivity.getActivity();
        new ParkMarkerDialog(localActivity, paramCarPark).show();
    }

    /**
     * The edit field is hidden, so the input dialog works as a plain confirm prompt.
     */
    public static void showInputDialog(BaseActivity paramBaseActivity,
                                       String paramString1, String paramString2,
                                       InputActionCallback paramInputActionCallback) {
        InputDialog localInputDialog = new InputDialog(paramBaseActivity);
        String str1 = paramString1;
        localInputDialog.setTitle(str1);
        String str2 = paramString2;
        localInputDialog.setInputHint(str2);
        localInputDialog.getEditText().setVisibility(View.GONE);
        String str3 = paramBaseActivity.getStringRes(R.string.cancel);
        // Cancel runs onCancel first, then dismisses.
        InputCancelListener localInputCancelListener = new InputCancelListener(paramInputActionCallback,
                localInputDialog);
        String str4 = str3;
        localInputDialog.setCancelButton(str4, localInputCancelListener);
        String str5 = paramBaseActivity.getStringRes(R.string.sure);
        // Confirm runs onConfirm with no text, since the field is hidden.
        InputConfirmListener localInputConfirmListener = new InputConfirmListener(localInputDialog,
                paramInputActionCallback);
        String str6 = str5;
        localInputDialog.setConfirmButton(str6, localInputConfirmListener);
        localInputDialog.show();
    }

    /**
     * Editable dialog that returns the typed text through the callback.
     */
    public static void showEditDialog(BaseActivity paramBaseActivity,
                                      String paramString1, String paramString2, String paramString3,
                                      TextResultCallback paramTextResultCallback) {
        InputDialog localInputDialog = new InputDialog(paramBaseActivity);
        String str1 = paramString1;
        localInputDialog.setTitle(str1);
        String str2 = paramString2;
        localInputDialog.setInputHint(str2);
        String str3 = paramString3;
        // Prefills the field with the current value.
        localInputDialog.setInputText(str3);
        String str4 = paramBaseActivity.getStringRes(R.string.cancel);
        DismissInputListener localDismissInputListener = new DismissInputListener(localInputDialog);
        String str5 = str4;
        localInputDialog.setCancelButton(str5, localDismissInputListener);
        String str6 = paramBaseActivity.getStringRes(R.string.sure);
        // Confirm closes only when there is non-empty text and a callback.
        ConfirmInputListener localConfirmInputListener = new ConfirmInputListener(localInputDialog,
                paramTextResultCallback);
        String str7 = str6;
        localInputDialog.setConfirmButton(str7, localConfirmInputListener);
        localInputDialog.show();
    }

    /**
     * List dialog of full province names; same flow as the short-name picker.
     */
    public static void showProvincePickerDialog(Context paramContext,
                                                TextResultCallback paramTextResultCallback) {
        String[] arrayOfString = paramContext.getResources().getStringArray(
                R.array.Province);
        SortListDialog localSortListDialog = new SortListDialog(paramContext,
                arrayOfString);
        localSortListDialog.setOnSelectListener(paramTextResultCallback);
        localSortListDialog.show();
    }

    /**
     * Update prompt that starts the download at the given url.
     */
    public static void showUpdateDialog(Context paramContext, String paramString) {
        CancelAppointmentDialog localCancelAppointmentDialog = new CancelAppointmentDialog(paramContext);
        String str = "检测到新版本,是否下载更新?";
        localCancelAppointmentDialog.setMessage(str);
        // Here the confirm slot holds the dismiss button and the cancel slot holds the download
        // button.
        localCancelAppointmentDialog.setConfirmButton("下次再说", new CancelClickListener(localCancelAppointmentDialog)).setCancelButton("下载", new DownloadClickListener(localCancelAppointmentDialog, paramContext, paramString));
        localCancelAppointmentDialog.show();
    }
}
