/*
 * Click handler for a CancelAppointmentDialog button: it dismisses the dialog and then opens the
 * system wireless and network settings from the given activity.
 */
package com.brarator.views.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.brarator.views.widget.CancelAppointmentDialog;

/**
 * Dismisses the dialog and opens the system's network settings.
 */
final class SettingsClickListener implements View.OnClickListener {
    final CancelAppointmentDialog dialog;
    final Activity activity;

    SettingsClickListener(CancelAppointmentDialog dialog,
                          Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is gone when the user returns from settings.
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
