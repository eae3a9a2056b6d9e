/*
 * Acts on a version check reply by its flag. "2" clears local data through the presenter's
 * appVersionModel and shows the update dialog with the upgrade URL. "1" and "0" each show a fixed
 * toast, but only when showResult is true.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.Version;
import com.brarator.views.BaseView;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.Toaster;

class VersionCheckCallback extends JsonResponseHandler<Version> {
    final SettingPresenter presenter;
    final BaseActivity activity;
    final boolean showResult;

    VersionCheckCallback(SettingPresenter settingPresenter, BaseView baseView, Class cls, BaseActivity baseActivity, boolean showResult) {
        super(baseView, cls);
        this.presenter = settingPresenter;
        this.activity = baseActivity;
        this.showResult = showResult;
    }

    @Override
    public void onDataWithState(Version version, String message, String state) {
        super.onDataWithState(version, message, state);
        // The flag is read from the reply object, so a null version throws NullPointerException
        // before any branch. A flag other than "0", "1" or "2" gets only the base handling.
        if ("2".equals(version.getFlag())) {
            // Local data is cleared before the update dialog is shown.
            this.presenter.appVersionModel.clearLocalData();
            DialogHelper.showUpdateDialog(this.activity, version.getUpgradeUrl());
        } else if ("1".equals(version.getFlag()) && this.showResult) {
            Toaster.showToast(this.activity, "已是最新版本");
        } else if ("0".equals(version.getFlag()) && this.showResult) {
            Toaster.showToast(this.activity, "版本异常");
        }
    }

    @Override
    public void showMessage(String message) {
    }
}
