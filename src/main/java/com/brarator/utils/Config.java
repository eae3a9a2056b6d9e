/*
 * Holds app-wide constants and loads the native "config" library when the class is first
 * initialized, so getParam can be answered by native code; the private constructor prevents
 * instances.
 */
package com.brarator.utils;

public final class Config {

    //是否DEBUG
    public static final boolean DEBUG = false;

    //每页加载个数
    public static final int PAGE_SIZE = 20;

    //地图定位刷新时间间隔（毫秒）
    public static final int REQUEST_LOCATION_TIME_INTERVAL = 30 * 1000;

    //地图定位刷新距离（米）
    public static final int REQUEST_LOCATION_DISTANCE = 10;

    //RSA公钥
    public static final String PUBKEY = "key";

    //数据库名称
    public static final String DB_NAME = "data.db";

    //应用ID
    public static final String XFAPPID = "YOUR_XF_APP_ID";


    static {
        // The String and int constants above are compile-time constants that are inlined where
        // they are used, so reading them may never run this block; calling getParam is what
        // reliably triggers the load.
        System.loadLibrary("config");
    }

    private Config() {
    }

    public static native String getParam(String key);

}
