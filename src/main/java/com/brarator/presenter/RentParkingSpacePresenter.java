/*
 * Drives the rent space settings screen through its own RentModel, built from the constructor's
 * context. One saveRentSpace overload sends the full configuration to configSpace. The other takes
 * only delegator, id and passcode and fetches the stored configuration with fetchSpaceConfig,
 * whose reply reaches the activity's showRentSpace.
 */
package com.brarator.presenter;

import android.content.Context;

import com.brarator.model.RentModel;
import com.brarator.model.bean.RentParkingSpace;
import com.brarator.views.activitys.SettingRentParkingSpaceActivity;

public class RentParkingSpacePresenter extends BasePresenter2 {
    RentModel rentSpaceModel;

    public RentParkingSpacePresenter(Context context) {
        super(context);
        this.rentSpaceModel = new RentModel(context);
    }

    /**
     * Returns the inclusive range as strings: i=3 and i2=5 give length 3 and {"3","4","5"}. An i2
     * of i-1 gives an empty array, and a smaller i2 makes a negative size that throws
     * NegativeArraySizeException.
     */
    public String[] createNumberRange(int i, int i2) {
        String[] strArr = new String[(i2 - i + 1)];
        int i3 = 0;
        while (i <= i2) {
            strArr[i3] = String.valueOf(i);
            i3++;
            i++;
        }
        return strArr;
    }

    public void saveRentSpace(SettingRentParkingSpaceActivity settingRentParkingSpaceActivity, String delegator, String id, String beginAt, String endAt, String duration, String parkingSpace, String passcode, String price, String announcement) {
        // The activity is both the callback's view and its target, and the list flag is true.
        this.rentSpaceModel.configSpace(new RentParkingSpaceUpdateCallback(this, settingRentParkingSpaceActivity, String.class, true, settingRentParkingSpaceActivity), delegator, id, beginAt, endAt, duration, parkingSpace, passcode, price, announcement);
    }

    /**
     * This overload sends no settings; it only requests the stored configuration for the given
     * delegator, id and passcode.
     */
    public void saveRentSpace(SettingRentParkingSpaceActivity settingRentParkingSpaceActivity, String delegator, String id, String passcode) {
        this.rentSpaceModel.fetchSpaceConfig(new RentParkingSpaceSaveCallback(this, settingRentParkingSpaceActivity, RentParkingSpace.class, settingRentParkingSpaceActivity), delegator, id, passcode);
    }
}
