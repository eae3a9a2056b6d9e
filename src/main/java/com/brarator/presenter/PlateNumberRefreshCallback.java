/*
 * Posts an UpdatePlateNumEvent on the default EventBus each time loading is hidden after a plate
 * request. The reply data itself is left to the base handler.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.event.UpdatePlateNumEvent;
import com.brarator.views.BaseView;

import de.greenrobot.event.EventBus;

class PlateNumberRefreshCallback extends JsonResponseHandler<String> {
    final PlateNumberPresenter plateManager;

    PlateNumberRefreshCallback(PlateNumberPresenter plateManager, BaseView view, Class cls) {
        super(view, cls);
        this.plateManager = plateManager;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        EventBus.getDefault().post(new UpdatePlateNumEvent());
    }
}
