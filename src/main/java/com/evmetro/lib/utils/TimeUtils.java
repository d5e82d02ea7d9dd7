package com.evmetro.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the API's times, which come as "yyyy-MM-dd HH:mm:ss".
 */
public class TimeUtils {

    private static final String API_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The time in the given pattern; a time that doesn't parse is returned as it is.
     */
    public static String formatTime(String time, String pattern) {
        Date date = parse(time);
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * How long before the server's time the time was: 刚刚, minutes, hours or days ago, or its date
     * from a week on.
     */
    public static String getTimeFormatText(String time, String serverTime) {
        Date date = parse(time);
        Date now = parse(serverTime);
        if (date == null || now == null) {
            return time;
        }
        long minutes = (now.getTime() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return formatTime(time, "yyyy-MM-dd");
    }

    private static Date parse(String time) {
        try {
            return time == null ? null : new SimpleDateFormat(API_PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
