package com.brarator.views.callbacks2;

import android.content.Context;
import android.view.View;

import com.brarator.presenter.DownloadPresenter;
import com.brarator.views.widget.CancelAppointmentDialog;

/**
 * Closes the update dialog and starts downloading from the stored url.
 */
final class DownloadClickListener implements View.OnClickListener {
    final CancelAppointmentDialog activity;
    final Context context;
    final String url;

    DownloadClickListener(CancelAppointmentDialog paramCancelAppointmentDialog,
                          Context paramContext, String paramString) {
        activity = paramCancelAppointmentDialog;
        context = paramContext;
        url = paramString;
    }

    @Override
    public void onClick(View paramView) {
        // Dismisses first so the dialog is gone before the download starts.
        activity.dismiss();
        // A new presenter is made on each click, so repeated taps start separate downloads.
        DownloadPresenter localDownloadPresenter = new DownloadPresenter(
                context);
        String str = url;
        localDownloadPresenter.startDownload(str);
    }
}
