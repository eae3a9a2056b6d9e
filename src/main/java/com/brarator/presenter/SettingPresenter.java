/*
 * Backs the settings screen with an AppVersionModel. loadSettings reads the push, vibrate and
 * sound switches and the version name into the activity, and the three setters write the switches
 * back. checkVersion asks for an update only when forced or when six days have passed since
 * getLastCheckTime, and hands the reply to VersionCheckCallback.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.AppVersionModel;
import com.brarator.model.bean.Version;
import com.brarator.utils.LogUtils;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.activitys.SettingActivity;

public class SettingPresenter extends BasePresenter2 {
    AppVersionModel appVersionModel;

    public SettingPresenter(Context context) {
        super(context);
        this.appVersionModel = new AppVersionModel(context);
    }

    public void checkVersion(BaseActivity baseActivity, boolean showResult, boolean force) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastCheckTime = this.appVersionModel.getLastCheckTime();
        // Only check again after six days unless forced.
        if (force || currentTimeMillis >= (518400000 + lastCheckTime)) {
            // showResult decides whether VersionCheckCallback toasts the up-to-date and error
            // results, and the activity serves as both the view and the dialog host.
            this.appVersionModel.checkUpdate(new VersionCheckCallback(this, baseActivity, Version.class, baseActivity, showResult));
            return;
        }
        // When the check is skipped, it logs the elapsed milliseconds and then whole days by
        // integer division: 2.5 days elapsed is 216000000 ms and logs 2.
        LogUtils.log(((currentTimeMillis - lastCheckTime) + "--------------") + ((currentTimeMillis - lastCheckTime) / 86400000));
    }

    public void loadSettings(SettingActivity settingActivity) {
        settingActivity.showPushEnabled(this.appVersionModel.isPushEnabled());
        settingActivity.showVibrateEnabled(this.appVersionModel.isVibrateEnabled());
        settingActivity.showSoundEnabled(this.appVersionModel.isSoundEnabled());
        settingActivity.showVersionName(this.appVersionModel.getVersionName());
    }

    public void setPushEnabled(boolean enabled) {
        this.appVersionModel.setPushEnabled(enabled);
    }

    public void setSoundEnabled(boolean enabled) {
        this.appVersionModel.setSoundEnabled(enabled);
    }

    public void setVibrateEnabled(boolean enabled) {
        this.appVersionModel.setVibrateEnabled(enabled);
    }
}
