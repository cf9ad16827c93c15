package com.dratavia.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone.
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date());
    }

    public static String millisecondToDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats as "yyyy.MM.dd".
     */
    public static String millisecondToDate(long millis) {
        return millisecondToDate(millis, "yyyy.MM.dd");
    }

    /**
     * The date in the given pattern, or null when the text does not parse.
     */
    public static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Epoch milliseconds of the date in the given pattern, or 0 when the text does not parse.
     */
    public static long getStringToMills(String date, String pattern) {
        Date d = parseDate(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    /**
     * Whole days from startDate to endDate ("yyyy-MM-dd"), negative when endDate is earlier; with
     * inclusive the day count includes both ends, so it is one more.
     */
    public static int getDaysUnAbs(String endDate, String startDate, boolean inclusive) {
        Date end = parseDate(endDate, DAY_PATTERN);
        Date start = parseDate(startDate, DAY_PATTERN);
        if (end == null || start == null) {
            return 0;
        }
        // Rounded, so a daylight-saving hour does not drop a day.
        int days = (int) Math.round((end.getTime() - start.getTime()) / (24d * 60 * 60 * 1000));
        return inclusive ? days + 1 : days;
    }

    public static int getDaysUnAbs(String endDate, String startDate) {
        return getDaysUnAbs(endDate, startDate, false);
    }

    /**
     * The weekday of the date as "周一" ... "周日".
     */
    public static String getWeekDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
