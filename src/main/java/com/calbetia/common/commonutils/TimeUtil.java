package com.calbetia.common.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. Times from the server are Unix timestamps in seconds.
 */
public class TimeUtil {
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";

    /**
     * Formats a timestamp in seconds with the given pattern.
     */
    public static String formatData(String dataFormat, long timeStamp) {
        return new SimpleDateFormat(dataFormat, Locale.getDefault()).format(new Date(timeStamp * 1000));
    }

    /**
     * Turns a dateFormatYMDHM text into "今天 HH:mm" or "昨天 HH:mm" when it is today or yesterday;
     * other dates are returned as they are.
     */
    public static String formatDate(String date) {
        Date d;
        try {
            d = new SimpleDateFormat(dateFormatYMDHM, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return date;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(d);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
        Calendar c = Calendar.getInstance();
        if (day.equals(getCurrentDate("yyyy-MM-dd"))) {
            return "今天 " + hm;
        }
        c.add(Calendar.DAY_OF_MONTH, -1);
        if (day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime()))) {
            return "昨天 " + hm;
        }
        return date;
    }

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
