/*
 * Applies a time picked for a rental space to the setting activity. The isStart flag, fixed at
 * construction, decides whether the start or the end hour and minute are updated. Each value is
 * stored twice: as an integer field and as a string in the config map for the current rent cycle.
 * The bound text view then shows the chosen time.
 */
package com.brarator.views.activitys;

import android.widget.TextView;

import com.brarator.utils.StringUtils;
import com.brarator.views.callbacks2.RentTimeConfig;
import com.brarator.views.widget.OnTimeSelectedListener;

/** Implements RentSpace time picker listener. */
class RentSpaceTimeListener implements OnTimeSelectedListener {

    final SettingRentParkingSpaceActivity activity;
    final boolean isStart;
    final TextView timeView;

    RentSpaceTimeListener(
        SettingRentParkingSpaceActivity activity,
        boolean isStart,
        TextView timeView
    ) {
        this.activity = activity;
        this.isStart = isStart;
        this.timeView = timeView;
    }

    @Override
    public void onTimeSelected(String hour, String minute) {
        if (isStart) {
            activity.startHour = StringUtils.toInteger(hour);
            activity.startMinute = StringUtils.toInteger(minute);
            // The map is looked up by the activity's rentCycle at callback time, so the values go
            // to whichever cycle is selected at that moment.
            activity.rentTimeConfig.getConfig(activity.rentCycle).put(
                RentTimeConfig.startHourKey, "" + activity.startHour
            );
            activity.rentTimeConfig.getConfig(activity.rentCycle).put(
                RentTimeConfig.startMinuteKey, "" + activity.startMinute
            );
        } else {
            activity.endHour = StringUtils.toInteger(hour);
            activity.endMinute = StringUtils.toInteger(minute);
            activity.rentTimeConfig.getConfig(activity.rentCycle).put(
                RentTimeConfig.endHourKey, "" + activity.endHour
            );
            activity.rentTimeConfig.getConfig(activity.rentCycle).put(
                RentTimeConfig.endMinuteKey, "" + activity.endMinute
            );
        }
        // The label is built from the raw picker strings, not the parsed integers, with each one
        // passed through padTwoDigits and joined by a colon.
        String timeText = StringUtils.padTwoDigits(hour) + ":" + StringUtils.padTwoDigits(minute);
        timeView.setText(timeText);
    }
}
