/*
 * Makes three radio buttons act as one group: when this button becomes checked, it sets
 * rechargeType to 0 and unchecks the one and two buttons.
 */
package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements RechargeActivity type zero change. */
class RechargeTypeZeroListener implements CompoundButton.OnCheckedChangeListener {
    final RechargeActivity activity;

    RechargeTypeZeroListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored. This also means the setChecked(false) calls below reach
        // the other listeners with false and do nothing there, so they cannot loop.
        if (isChecked) {
            activity.rechargeType = 0;
            activity.radioOne.setChecked(false);
            activity.radioTwo.setChecked(false);
        }
    }
}
