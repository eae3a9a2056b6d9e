/*
 * Handles the download choice in the update prompt. It closes the dialog and then hands the url to
 * a new DownloadPresenter built with the stored context.
 */
package com.brarator.views.callbacks2;

import android.content.Context;
import android.view.View;

import com.brarator.presenter.DownloadPresenter;
import com.brarator.views.widget.CancelAppointmentDialog;

final class DownloadClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;
    final Context context;
    final String url;

    DownloadClickListener(CancelAppointmentDialog dialog,
                          Context context, String url) {
        this.dialog = dialog;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so it is gone before the download starts.
        dialog.dismiss();
        // Each click builds a new presenter, so no download state carries over between clicks.
        DownloadPresenter presenter = new DownloadPresenter(
                context);
        presenter.startDownload(url);
    }
}
