/*
 * Wires the settings screen to SettingPresenter. initViews finds the three switches and routes
 * clicks on the version row and the logout button to onClick. initData creates the presenter, asks
 * it to load the saved settings into the show* methods, and only then attaches one listener per
 * switch to write changes back. Clicking the version row asks the presenter to check for an
 * update; any other registered click logs out and closes the screen.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.presenter.UserProfilePresenter;
import com.brarator.presenter.SettingPresenter;

/**
 * Settings: the push switch (turning it off turns off the other two), the sound and vibrate
 * switches, the version with an update check, and logging out.
 */
public class SettingActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Package-visible so SettingPushListener can reach the presenter; it is null until initData
     * runs.
     */
    SettingPresenter switchHelper;
    CompoundButton pushSwitch, vibrateSwitch, soundSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.setting);
    }

    @Override
    protected void initViews() {
        super.initViews();
        pushSwitch = (CompoundButton) findView(R.id.cb_push);
        vibrateSwitch = (CompoundButton) findView(R.id.cb_vibrate);
        soundSwitch = (CompoundButton) findView(R.id.cb_sound);
        findView(R.id.tv_version).setOnClickListener(this);
        findView(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        switchHelper = new SettingPresenter(this);
        switchHelper.loadSettings(this);
        // The listeners are attached after loadSettings, so values shown while loading set the
        // switches without being written back through the presenter.
        pushSwitch.setOnCheckedChangeListener(new SettingPushListener(this));
        vibrateSwitch.setOnCheckedChangeListener(new SettingVibrateListener(this));
        soundSwitch.setOnCheckedChangeListener(new SettingSoundListener(this));
    }

    public void showPushEnabled(boolean enabled) {
        pushSwitch.setChecked(enabled);
    }

    public void showVibrateEnabled(boolean enabled) {
        vibrateSwitch.setChecked(enabled);
    }

    public void showSoundEnabled(boolean enabled) {
        soundSwitch.setChecked(enabled);
    }

    public void showVersionName(String versionName) {
        ((TextView) findView(R.id.tv_version)).setText(getStringRes(R.string.version) + versionName);
    }

    @Override
    public void onClick(View view) {
        // Only the version row and the logout button are registered, so the else branch is the
        // logout.
        if (view.getId() == R.id.tv_version) {
            switchHelper.checkVersion(this, true, true);
        } else {
            new UserProfilePresenter(this).logout();
            finish();
        }
    }
}
