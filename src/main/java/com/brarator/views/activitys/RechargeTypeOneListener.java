/*
 * Makes three radio buttons act as one group: when this button becomes checked, it sets
 * rechargeType to 1 and unchecks the zero and two buttons.
 */
package com.brarator.views.activitys;

import android.widget.CompoundButton;

/** Implements RechargeActivity type one change. */
class RechargeTypeOneListener implements CompoundButton.OnCheckedChangeListener {
    final RechargeActivity activity;

    RechargeTypeOneListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored. This also means the setChecked(false) calls below reach
        // the other listeners with false and do nothing there, so they cannot loop.
        if (isChecked) {
            activity.rechargeType = 1;
            activity.radioZero.setChecked(false);
            activity.radioTwo.setChecked(false);
        }
    }
}
