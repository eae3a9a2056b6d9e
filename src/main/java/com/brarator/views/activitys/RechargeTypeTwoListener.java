/*
 * Makes three radio buttons act as one group: when this button becomes checked, it sets
 * rechargeType to 2 and unchecks the one and zero buttons.
 */
package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements RechargeActivity type two change. */
class RechargeTypeTwoListener implements CompoundButton.OnCheckedChangeListener {
    final RechargeActivity activity;

    RechargeTypeTwoListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored. This also means the setChecked(false) calls below reach
        // the other listeners with false and do nothing there, so they cannot loop.
        if (isChecked) {
            activity.rechargeType = 2;
            activity.radioOne.setChecked(false);
            activity.radioZero.setChecked(false);
        }
    }
}
