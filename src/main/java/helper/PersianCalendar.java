/*
 * Holds one Jalali day, computed from a Gregorian Calendar in the constructor, and offers static
 * conversions in both directions. Each conversion counts whole days from a fixed origin, then
 * takes away whole cycles of decreasing length (33 Jalali years, or 400, 100 and 4 Gregorian
 * years), and finally splits what is left into a month and a day.
 */
package helper;

import java.util.Calendar;

/**
 * A day of the Jalali (Persian solar) calendar. The conversion in both directions is the
 * arithmetic one of the 33-year cycle, which matches the official calendar for 1178 to 1633.
 */
public class PersianCalendar {

    /**
     * Days in the months of a non-leap year before each month begins: index 2 (March) is 59 = 31 +
     * 28. Leap days are added by the year terms in toJalali.
     */
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int year;
    private final int month;
    private final int day;

    public PersianCalendar(Calendar calendar) {
        int[] date = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        year = date[0];
        month = date[1];
        day = date[2];
    }

    public int getYear() {
        return year;
    }

    // 1 to 12
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    static int[] toJalali(int gy, int gm, int gd) {
        // For months after February the leap-year terms use the next year, so this year's 29
        // February is counted once it has passed.
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        int days = 355666 + (365 * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400)
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        // 12053 days = 33 × 365 + 8 leap days, a single 33-year Jalali cycle.
        int jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        // 1461 days = 4 × 365 + 1, a single four-year block.
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six Jalali months have 31 days, 186 in all: days = 185 gives month 1 + 185/31
        // = 6 and day 1 + 30 = 31; days = 186 gives month 7, day 1.
        if (days < 186) {
            return new int[]{jy, 1 + days / 31, 1 + days % 31};
        }
        return new int[]{jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30};
    }

    // {year, month 1-12, day} of the Gregorian calendar
    public static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        int days = -355668 + (365 * jy) + ((jy / 33) * 8) + (((jy % 33) + 3) / 4) + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        // 146097 days make 400 Gregorian years; 36524 make a century whose last year is not a leap
        // year.
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0);
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Whole months are subtracted in turn: gd = 60 in a non-leap year loses 31 and then 28,
        // leaving day 1 with gm = 2, so the result is month 3, day 1.
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{gy, gm + 1, gd};
    }
}
