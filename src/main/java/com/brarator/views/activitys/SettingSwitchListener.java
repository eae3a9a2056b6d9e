package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements SettingActivity main switch. */
class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.switchHelper.setAutoUpdateEnabled(isChecked);
        if (!isChecked) {
            activity.switchB.setChecked(isChecked);
            activity.switchC.setChecked(isChecked);
        }
    }
}
