/*
 * Wraps Android system queries: the device's own line number, a phone number for a contact the
 * user picked, launching the package installer for an APK file, and whether any network is
 * connected. Each method reads only from the Context and arguments it is given and keeps no state
 * between calls.
 */
package com.brarator.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;

public class SystemUtils {

    /**
     * 获取手机号码
     *
     * @param context
     * @return 手机号码
     */
    public static String getPhoneNumber(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number can return null or an empty string when the SIM does not expose the
        // number, and it throws SecurityException without phone-state permission.
        return manager.getLine1Number();
    }

    /**
     * 获取联系人电话，没有至少11位的号码时返回最后读取的值
     *
     * @param context
     * @param data
     * @return 联系人电话
     */
    public static String getContactPhone(Context context, Intent data) {
        // data is the result Intent of a contact pick; its Uri names one contact, whose _ID is
        // then used to look up that contact's phone rows.
        Uri uri = data.getData();
        String number = null;
        if (uri != null) {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                if (!TextUtils.isEmpty(id)) {
                    // Only the first contact row is read; phone rows are filtered by CONTACT_ID
                    // equal to that id.
                    Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    while (phones.moveToNext()) {
                        number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Length is checked after trimming but counts every character, so dashes
                        // or spaces inside count too. E.g. rows "12345" then " 12345678901 "
                        // return "12345678901", while a lone "12345" row returns "12345" as the
                        // last value read.
                        if (number != null && number.trim().length() >= 11) {
                            // Both cursors are closed before the early return so neither stays
                            // open.
                            phones.close();
                            cursor.close();
                            return number.trim();
                        }
                    }
                    phones.close();
                }
            }
            cursor.close();
        }
        // Null when the Uri is null, the contact query finds no row, or the contact has no phone
        // rows.
        return number;
    }


    /**
     * 安装apk
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    public static boolean installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        boolean state = false;
        // A null filePath makes the File constructor throw NullPointerException; a missing or
        // empty file returns false without starting anything.
        File apkFile = new File(filePath);
        if (apkFile != null && apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            // NEW_TASK lets the start succeed when context is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True means the install intent was sent, not that installation succeeded.
            state = true;
        }
        return state;
    }


    /**
     * 检查网络是否可用
     *
     * @return true，可以使用网络 false，不可以使用网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Every network the manager reports is checked; e.g. Wi-Fi disconnected but mobile
            // CONNECTED returns true, while a network that is only CONNECTING counts as
            // unavailable.
            NetworkInfo[] infos = connectivity.getAllNetworkInfo();
            if (infos != null && infos.length > 0) {
                // 任一网络已连接即可用
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
