package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements SettingActivity switch C. */
class SettingSwitchCListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingSwitchCListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.switchHelper.setSoundEnabled(isChecked);
    }
}
