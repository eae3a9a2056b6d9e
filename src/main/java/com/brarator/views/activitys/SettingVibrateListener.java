/*
 * Passes each change of the vibrate switch to the activity's switch helper, so vibration is
 * enabled when the switch is checked and disabled when it is unchecked.
 */
package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements SettingActivity vibrate switch. */
class SettingVibrateListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingVibrateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.switchHelper.setVibrateEnabled(isChecked);
    }
}
