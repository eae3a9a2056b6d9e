package com.brarator.views.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the phone app for dialing or texting a number.
 */
public class ContactIntents {
    public static void dialPhone(Context paramContext, String paramString) {
        // ACTION_DIAL only fills in the number; the user still places the call.
        Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + paramString));
        paramContext.startActivity(localIntent);
    }

    public static void sendSms(Context paramContext, String paramString) {
        Uri localUri = Uri.parse("smsto:" + paramString);
        // smsto opens a message draft to the number without sending it.
        Intent localIntent = new Intent("android.intent.action.SENDTO", localUri);
        paramContext.startActivity(localIntent);
    }
}
