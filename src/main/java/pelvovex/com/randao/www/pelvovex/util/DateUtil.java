/*
 * Formats and parses dates with SimpleDateFormat in the Chinese locale, and counts whole days
 * between two dates. A new formatter is built on every call, so no formatter is shared between
 * callers.
 */
package pelvovex.com.randao.www.pelvovex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * usage: 日期格式化与解析
 */
public class DateUtil {

    /**
     * 按 pattern 格式化时间，如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTimes(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Same as getTimes under another name.
     */
    public static String date2String(Date date, String pattern) {
        return getTimes(date, pattern);
    }

    /**
     * 按 pattern 解析时间，格式不符时返回 null
     */
    public static Date getDate(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * date1 到 date2 相隔的整天数（按毫秒计算）
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // Counts 24-hour spans, not calendar days. The division truncates toward zero, so 47 hours
        // apart gives 1, and a date2 earlier than date1 gives a negative count.
        return (int) ((date2.getTime() - date1.getTime()) / (1000L * 3600 * 24));
    }
}
