/*
 * Decides where the home entry leads: to the personal home when UserProfileModel reports a
 * logged-in user, and to the login screen otherwise.
 */
package com.brarator.presenter;

import com.brarator.model.CarParkSearchModel;
import com.brarator.model.UserProfileModel;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.activitys.HomeActivity;

public class HomePresenter extends BasePresenter2 {
    private HomeActivity activity;
    private UserProfileModel walletModel;
    private CarParkSearchModel gateModel;

    public HomePresenter(HomeActivity activity) {
        this.activity = activity;
        walletModel = new UserProfileModel(activity);
        gateModel = new CarParkSearchModel(activity);
    }

    public void openHomeEntry() {
        if (this.walletModel.isLoggedIn()) {
            NavigationHelper.openPersonalHome(activity);
        } else {
            NavigationHelper.openLogin(activity);
        }
    }
}
