package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements SettingActivity push switch; turning it off also turns off vibrate and sound. */
class SettingPushListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingPushListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch's state is stored first; turning push on leaves vibrate and sound as they
        // were.
        activity.switchHelper.setPushEnabled(isChecked);
        if (!isChecked) {
            // Unchecking vibrate and sound fires their own listeners, which store the off state
            // too.
            activity.vibrateSwitch.setChecked(isChecked);
            activity.soundSwitch.setChecked(isChecked);
        }
    }
}
