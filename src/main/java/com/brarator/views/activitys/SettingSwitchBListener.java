package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements SettingActivity switch B. */
class SettingSwitchBListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingSwitchBListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.switchHelper.setVibrateEnabled(isChecked);
    }
}
