/*
 * Opens the phone's dialer or messaging app with a number filled in. Neither method places a call
 * or sends a message itself.
 */
package com.brarator.views.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ContactIntents {
    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number pre-filled, so the user still has to press
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendSms(Context context, String phone) {
        // The smsto scheme with ACTION_SENDTO addresses a new message to the number, and the user
        // writes and sends it.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }
}
