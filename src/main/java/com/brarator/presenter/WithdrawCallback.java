/*
 * Response handler for UserProfilePresenter.withdrawDeposit that overrides nothing, so all
 * handling comes from the base JsonResponseHandler.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.views.BaseView;

class WithdrawCallback extends JsonResponseHandler<String> {

    final UserProfilePresenter owner;
    WithdrawCallback(final UserProfilePresenter presenter, BaseView view, Class clazz) {
        super(view, clazz);
        owner = presenter;
    }
}
