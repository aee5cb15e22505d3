/*
 * Checks the duration, date-text and calendar helpers, with expected years worked out from the
 * current clock.
 */
package app.media.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void durationsShowMinutesAndSecondsBelowAnHour() {
        assertEquals("00:59", DateUtils.formatSeconds(59));
        // 605 s is 10 min 5 s; the hours field appears only from 3600 s on, as 3601 giving
        // 01:00:01 shows.
        assertEquals("10:05", DateUtils.formatSeconds(605));
        assertEquals("01:00:01", DateUtils.formatSeconds(3601));
        assertEquals("00:00", DateUtils.formatSeconds(-5));
        // 123999 ms is 123.999 s, shown as 02:03, so the fraction is dropped rather than rounded.
        assertEquals("02:03", DateUtils.formatDuration(123_999L));
        assertEquals("00:01:05", DateUtils.formatTime(65));
    }

    @Test
    public void dateTextsAreReformatted() {
        assertEquals("2021.06.28", DateUtils.formatDate("2021-06-28T10:20:30", "yyyy.MM.dd"));
        assertEquals("06-28", DateUtils.formatDate("2021-06-28", "MM-dd"));
        // A text that cannot be parsed formats to an empty string instead of throwing.
        assertEquals("", DateUtils.format(DateUtils.parse("not a date", "yyyy-MM-dd"), "yyyy"));
    }

    @Test
    public void dayKeysAndBirthYears() {
        assertTrue(DateUtils.isToday(DateUtils.getCurrentDate()));
        assertFalse(DateUtils.isToday("2000-01-01"));
        assertFalse(DateUtils.isToday((String) null));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year - 26, DateUtils.getBirthYear(26));
        assertEquals((year - 26) + "-01-01", DateUtils.getBirthday(26));
        // 2000 is divisible by 400 and is leap; 1900 is divisible by 100 only and is not; 2024 is
        // divisible by 4 and is leap.
        assertTrue(DateUtils.isLeapYear(2000));
        assertFalse(DateUtils.isLeapYear(1900));
        assertTrue(DateUtils.isLeapYear(2024));
    }
}
