package app.media.file;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Day keys (today(), getCurrentDate() ...) are "yyyy-MM-dd" in local time, so a
 * preference saved under one changes when the day does. Durations are shown as "HH:mm:ss", or
 * "mm:ss" below an hour where the caller counts down.
 */
public final class DateUtils {

    public static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private DateUtils() {
    }

    // region parse / format

    public static Date parse(String text, String pattern) {
        if (text == null || text.isEmpty() || pattern == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    /** Formats {@code date}; a null date gives "". */
    public static String format(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Re-formats a date text given as "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". */
    public static String formatDate(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", DAY_PATTERN}) {
            Date d = parse(text, p);
            if (d != null) {
                return format(d, pattern);
            }
        }
        return text;
    }

    /** The day "yyyy-MM-dd" of {@code seconds} since the epoch. */
    public static String formatDate(long seconds) {
        return format(new Date(seconds * 1000L), DAY_PATTERN);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    // endregion

    // region day keys

    public static String today() {
        return formatNow(DAY_PATTERN);
    }

    public static String getToday() {
        return today();
    }

    public static String getTodayDate() {
        return today();
    }

    public static String todayDate() {
        return today();
    }

    public static String getCurrentDate() {
        return today();
    }

    public static String currentDate() {
        return today();
    }

    public static String getDateKey() {
        return today();
    }

    public static String getCurrentDateKey() {
        return today();
    }

    /** Prefix for keys kept once a day: today's date and "_". */
    public static String getUserKeyPrefix() {
        return today() + "_";
    }

    /** Preference key marking today's successful share. */
    public static String getKey() {
        return getUserKeyPrefix() + "share_success";
    }

    /** True when {@code day} ("yyyy-MM-dd") is today. */
    public static boolean isToday(String day) {
        return day != null && day.equals(today());
    }

    /** True when {@code date} falls on today's day (local time). */
    public static boolean isToday(Date date) {
        return date != null && isToday(new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date));
    }

    // endregion

    // region age / birthday

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /** Year of birth of someone {@code age} years old this year. */
    public static int getBirthYear(int age) {
        return Calendar.getInstance().get(Calendar.YEAR) - age;
    }

    public static int ageToYear(int age) {
        return getBirthYear(age);
    }

    public static int getDateByAge(int age) {
        return getBirthYear(age);
    }

    /** Birthday text "yyyy-01-01" for the given age. */
    public static String getBirthday(int age) {
        return getBirthYear(age) + "-01-01";
    }

    public static String formatBirthday(int age) {
        return getBirthday(age);
    }

    // endregion

    // region times and durations

    /** Time of day "HH:mm" of {@code millis}. */
    public static String formatTime(long millis) {
        return format(new Date(millis), "HH:mm");
    }

    /** {@code seconds} as "HH:mm:ss". */
    public static String formatTime(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Chat time of {@code millis}: "刚刚" within {@code justNowMinutes}, "HH:mm" today, "昨天 HH:mm"
     * within {@code yesterdayDays} day(s) before today, else "MM-dd HH:mm" (with the year when not this year).
     */
    public static String formatTime(long millis, int justNowMinutes, int yesterdayDays) {
        long now = System.currentTimeMillis();
        if (now >= millis && now - millis < justNowMinutes * MINUTE) {
            return "刚刚";
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long todayStart = start.getTimeInMillis();
        if (millis >= todayStart) {
            return format(new Date(millis), "HH:mm");
        }
        if (millis >= todayStart - yesterdayDays * DAY) {
            return "昨天 " + format(new Date(millis), "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean sameYear = then.get(Calendar.YEAR) == start.get(Calendar.YEAR);
        return format(new Date(millis), sameYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /** {@code seconds} as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatSeconds(int seconds) {
        int s = Math.max(seconds, 0);
        if (s >= 3600) {
            return formatTime(s);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** {@code seconds} counted in a long, as formatSeconds does. */
    public static String formatSeconds(long seconds) {
        return formatCountdown(seconds);
    }

    /** A duration of {@code millis} as formatSeconds does. */
    public static String formatDuration(long millis) {
        return formatSeconds((int) (Math.max(millis, 0L) / 1000L));
    }

    /** A countdown of {@code seconds} as formatSeconds does. */
    public static String formatCountdown(long seconds) {
        return formatSeconds((int) Math.max(seconds, 0L));
    }

    // endregion
}
