package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** Adulthood from a "year-month-day" birthday: 18 years old from the birthday itself on. */
public class AgeVerifierTest {

    private static String birthday(int yearsAgo, int daysLater) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -yearsAgo);
        c.add(Calendar.DAY_OF_MONTH, daysLater);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void eighteenFromTheBirthdayOn() {
        assertTrue(AgeVerifier.isAdult(birthday(18, 0)));
        assertTrue(AgeVerifier.isAdult(birthday(30, 0)));
        assertFalse(AgeVerifier.isAdult(birthday(17, 0)));
        assertFalse(AgeVerifier.isAdult(null));
    }

    @Test
    public void theDayBeforeTheEighteenthBirthdayIsNotAdult() {
        // birthday(18, 1) may fall in the next month or year; either way it is still ahead
        assertFalse(AgeVerifier.isAdult(birthday(18, 1)));
    }
}
