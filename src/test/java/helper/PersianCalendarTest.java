/*
 * Checks Persian and Gregorian date conversion both ways on known days around the end of a leap
 * year, plus the weekday name and digit conversion. These run as plain JUnit tests, with no
 * Robolectric runner.
 */
package helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;

public class PersianCalendarTest {

    private static int[] jalali(int year, int month, int day) {
        // GregorianCalendar counts months from 0, so the 1-based month is lowered by one.
        PersianCalendar calendar = new PersianCalendar(new GregorianCalendar(year, month - 1, day));
        return new int[]{calendar.getYear(), calendar.getMonth(), calendar.getDay()};
    }

    @Test
    public void knownDaysConvertBothWays() {
        // Nowruz 1403, the last day of the leap year 1403, Nowruz 1404, and a 9th
        assertArrayEquals(new int[]{1403, 1, 1}, jalali(2024, 3, 20));
        assertArrayEquals(new int[]{1403, 12, 30}, jalali(2025, 3, 20));
        assertArrayEquals(new int[]{1404, 1, 1}, jalali(2025, 3, 21));
        assertArrayEquals(new int[]{1403, 9, 9}, jalali(2024, 11, 29));
        // toGregorian returns the year, month and day in that order.
        assertArrayEquals(new int[]{2025, 3, 20}, PersianCalendar.toGregorian(1403, 12, 30));
        assertArrayEquals(new int[]{2024, 11, 29}, PersianCalendar.toGregorian(1403, 9, 9));
    }

    @Test
    public void weekDayAndPersianDigits() {
        ir.drasatia.app.drasatia.CalendarTool calendarTool = new ir.drasatia.app.drasatia.CalendarTool();
        calendarTool.setIranianDate(1404, 1, 1); // Friday 2025-03-21
        assertEquals("جمعه", calendarTool.getIranianWeekDayStr());
        // Only the ASCII digits change to Persian digits; the slashes, the space and the letters
        // stay as they are.
        assertEquals("۱۴۰۳/۰۹/۰۹ ab", new PersianNumberFormater().toPersianNumber("1403/09/09 ab"));
    }
}
