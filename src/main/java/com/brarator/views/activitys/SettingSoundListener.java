/*
 * Passes each change of the sound switch to the activity's switch helper, so sound is enabled when
 * the switch is checked and disabled when it is unchecked.
 */
package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements SettingActivity sound switch. */
class SettingSoundListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingSoundListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.switchHelper.setSoundEnabled(isChecked);
    }
}
