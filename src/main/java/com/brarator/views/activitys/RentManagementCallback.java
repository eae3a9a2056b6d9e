/*
 * Handles the three actions of a rental parking-space row. Edit, and a toggle on a space with no
 * rent id, both open the rent-setting screen with the space's park id, id, rent id and code. A
 * toggle on a space that has a rent id sends a new state to the rent service. The call action
 * shows a dial dialog when a mobile number exists and a toast otherwise.
 */
package com.brarator.views.activitys;

import android.text.TextUtils;

import cn.hana.app.R;

import com.brarator.model.bean.RentParkingSpace;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.RentActionListener;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.Toaster;

/** Supports RentManagementActivity item actions. */
class RentManagementCallback implements RentActionListener {
    final RentManagementActivity activity;

    RentManagementCallback(RentManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEdit(RentParkingSpace object) {
        NavigationHelper.openSettingRentParkingSpace(
            activity,
            object.getParkId(),
            object.getId(),
            object.getCarportRentId(),
            object.getSpaceCode()
        );
    }

    @Override
    public void onToggleRent(RentParkingSpace object) {
        // State 3 is sent for any free state other than 0, 1 and 4. Tracing the cases: free state
        // 0 sends 2, free state 4 sends 1, and free state 1 shows a message and returns without
        // sending anything.
        int state = 3;
        // Only spaces with a non-empty rent id reach the service. The others are sent to the
        // setting screen along with a prompt message.
        if (!TextUtils.isEmpty(object.getCarportRentId())) {
            switch (object.getFreeState()) {
                case 0: state = 2; break;
                case 1: {
                    activity.showMessage(activity.getString(R.string.wait_stop_ing));
                    return;
                }
                case 4: state = 1; break;
                default: break;
            }
            activity.rentService.saveRentSpace(
                activity,
                object.getCarportRentId(),
                object.getId(),
                state
            );
        } else {
            NavigationHelper.openSettingRentParkingSpace(
                activity,
                object.getParkId(),
                object.getId(),
                object.getCarportRentId(),
                object.getSpaceCode()
            );
            activity.showMessage(activity.getString(R.string.set_rent_into_please));
        }
    }

    @Override
    public void onCallUsers(RentParkingSpace object) {
        // Without the appointed user's mobile number no dialog opens; a toast reports that
        // instead.
        if (!TextUtils.isEmpty(object.getCarportAppointUserMobileNumber())) {
            DialogHelper.showCallDialog(
                activity.getActivity(),
                object.getCarportAppointUserName(),
                object.getCarportAppointUserMobileNumber()
            );
        } else {
            Toaster.showToast(activity, R.string.no_phone_number);
        }
    }
}
