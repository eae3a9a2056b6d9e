/*
 * Formats timestamps, and strings in "yyyy-MM-dd HH:mm:ss" layout, into caller-chosen patterns. A
 * new formatter is built on each call, so no formatter state is shared between threads. Neither
 * method throws: on any failure each returns its fallback string.
 */
package com.brarator.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类.
 */
public class DateUtils {

    /**
     * 格式化时间戳，失败时返回格式字符串本身
     */
    public static String formatDate(String afterDate, long dateTime) {
        String beforeDateStr = afterDate;
        try {
            // An invalid pattern throws here and is caught, so formatDate returns the pattern text
            // itself; a valid one renders the timestamp in the default time zone.
            DateFormat beforeDate = new SimpleDateFormat(afterDate);
            beforeDateStr = beforeDate.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beforeDateStr;
    }

    /**
     * 重新格式化日期字符串，失败时返回原字符串
     */
    public static String reformatDateString(String afterDate, String originDate) {
        String beforeDateStr = originDate;
        try {
            SimpleDateFormat beforeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Parsing reads a matching prefix and ignores any trailing text; input whose start
            // does not match the layout throws ParseException, and originDate is returned
            // unchanged.
            Date date = beforeDate.parse(originDate);
            DateFormat afterDateFormat = new SimpleDateFormat(afterDate);
            beforeDateStr = afterDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beforeDateStr;
    }
}
