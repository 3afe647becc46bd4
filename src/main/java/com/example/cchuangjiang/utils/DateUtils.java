/*
 * Static helpers that convert between Date objects, epoch milliseconds and date strings, compare
 * two dates, and cut the time part off date-time strings. Parsing helpers print a ParseException's
 * message and return null instead of throwing. Each call builds its own SimpleDateFormat, and
 * getDateWithStr formats a value and then parses it back through getDateFromString.
 */
package com.example.cchuangjiang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取两个日期相差的天数（每年按365天计算），返回int格式
     */
    public static int daysOfTwoDate(Date oneDate, Date otherDate) {
        // Subtracts oneDate's year and day-of-year from otherDate's and counts each year as 365
        // days, so the result is positive when otherDate is later. For example, day 365 of one
        // year to day 1 of the next gives 1*365 + (1 - 365) = 1. One Calendar in the default time
        // zone is reused for both dates.
        int days = 0;
        Calendar c1 = Calendar.getInstance();
        c1.setTime(oneDate);
        int c1year = c1.get(Calendar.YEAR);
        int c1day = c1.get(Calendar.DAY_OF_YEAR);
        c1.setTime(otherDate);
        int c2year = c1.get(Calendar.YEAR);
        int c2day = c1.get(Calendar.DAY_OF_YEAR);

        int yearDiff = c2year - c1year;
        days = yearDiff * 365 + (c2day - c1day);

        return days;
    }

    public static Date getDateFromString(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }

    public static Date getDateFromString(String str, String dateFormat) {
        if (str == null || dateFormat == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            // Cuts the text to the pattern's length before parsing, so with yyyy-MM-dd (10
            // characters) only the first 10 characters of a date-time string are read.
            if (str.length() > dateFormat.length()) {
                str = str.substring(0, dateFormat.length());
            }
            date = sdf.parse(str);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }

    public static String getDateStr(long l) {
        Date date = new Date(l);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(date);
    }

    public static Date getDateWithStr(long l, String formateStr) {
        Date date = new Date(l);
        SimpleDateFormat sdf = new SimpleDateFormat(formateStr, Locale.CHINA);
        // Formats the millis with the pattern and parses the text back, which drops any precision
        // the pattern lacks; with yyyy-MM-dd the result is midnight of that day.
        return getDateFromString(sdf.format(date), formateStr);
    }

    public static String getDateStrFromFormate(Date date, String formate) {
        SimpleDateFormat sdf = new SimpleDateFormat(formate, Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * @param dateTime format:yyyy-MM-dd HH:mm:ss
     * @return yyyy-MM-dd
     */
    public static String dateYMDFromDateStr(String dateTime) {
        if (dateTime == null) {
            return dateTime;
        }
        // Splitting on spaces and taking element 0 returns the whole string when it has no space,
        // and an empty string when it starts with a space.
        String[] dateStrArr = dateTime.split(" ");
        return dateStrArr[0];
    }

    /**
     * @return 两个时间对比，如果d1大于或等于d2，则返回true
     */
    public static boolean isDateOneBigOrEqual(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }

        return d1.getTime() >= d2.getTime();
    }

    /**
     * 从日期时间字符串中，丢弃时间部分
     */
    public static String spliteDateFromDateTime(String dateTime) {
        if (EmptyUtils.isEmpty(dateTime)) {
            return dateTime;
        }
        int index = dateTime.indexOf(" ");
        if (index < 0 || dateTime.length() <= index) {
            return dateTime;
        }
        return dateTime.substring(0, index);
    }
}
