/*
 * Handles a plate update reply. The message is always shown on resultView, and only state "1"
 * posts an UpdatePlateNumEvent and calls the dialog's onResult.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.event.UpdatePlateNumEvent;
import com.brarator.views.BaseView;
import com.brarator.views.callbacks.ResultCallback;

import de.greenrobot.event.EventBus;

class PlateNumberUpdateCallback extends JsonResponseHandler<String> {
    final PlateNumberPresenter plateManager;
    final BaseView resultView;
    final ResultCallback dialog;

    PlateNumberUpdateCallback(PlateNumberPresenter plateManager, BaseView baseView, Class cls, BaseView resultView, ResultCallback dialog) {
        super(baseView, cls);
        this.plateManager = plateManager;
        this.resultView = resultView;
        this.dialog = dialog;
    }

    @Override
    public void onDataWithState(String result, String message, String state) {
        // Only data and message are forwarded, to the base onData; the state is checked here
        // instead.
        super.onData(result, message);
        this.resultView.showError(message);
        // Any other state, null included, skips both the event and the dialog callback; "1".equals
        // needs no null check.
        if ("1".equals(state)) {
            EventBus.getDefault().post(new UpdatePlateNumEvent());
            this.dialog.onResult();
        }
    }
}
