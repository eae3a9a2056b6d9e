/*
 * Shows messages in one shared, custom-styled toast. Each call reuses the same Toast and TextView
 * and replaces the text. It also reschedules ToastDismissRunnable on a static Handler, so the
 * toast is cancelled three seconds after the latest message.
 */
package com.brarator.views.callbacks2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import cn.hana.app.R;

import com.brarator.utils.ActivityUtils;

public final class Toaster {
    /**
     * Package-visible so that ToastDismissRunnable can cancel it.
     */
    static Toast toast;
    private static Handler handler = new Handler();
    private static TextView toastView;
    private static Runnable dismissRunnable = new ToastDismissRunnable();

    public static void showToast(Context context, int messageRes) {
        // Resource ids of zero or below are ignored rather than looked up.
        if (messageRes > 0)
            showToast(context, context.getString(messageRes));
    }

    public static void showToast(Context context, String message) {
        // Null or empty messages do nothing, not even rescheduling the dismiss.
        if (!TextUtils.isEmpty(message)) {
            // Removing the pending dismiss first lets rapid messages extend the display, instead
            // of an older timer cutting the new message short.
            handler.removeCallbacks(dismissRunnable);
            handler.postDelayed(dismissRunnable, 3000);

            // The view is built once with the application context, so the cached view holds no
            // activity. Its horizontal padding is 100 dp per side and its minimum width is 200 dp.
            if (toastView == null) {
                int padding = ActivityUtils.dp2px(context, 100);
                toastView = new TextView(context.getApplicationContext());
                toastView.setGravity(Gravity.CENTER);
                toastView.setMinWidth(ActivityUtils.dp2px(context, 200));
                toastView.setPadding(padding, 0, padding, 0);
                toastView.setTextColor(context.getResources().getColor(
                        R.color.white));
                toastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                toastView
                        .setBackgroundResource(R.drawable.alpha_notice_bg);
            }

            if (toast == null) {
                toast = new Toast(context.getApplicationContext());
            }

            toastView.setText(message);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            toast.show();
        }
    }

}
