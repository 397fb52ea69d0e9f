package ir.drasatia.app.drasatia;

import java.util.Calendar;
import java.util.GregorianCalendar;

import helper.PersianCalendar;

/**
 * The weekday of a given Jalali date.
 */
public class CalendarTool {

    // In the order of Calendar.SUNDAY (1) to Calendar.SATURDAY (7)
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    private int weekDay = Calendar.SATURDAY;

    public void setIranianDate(int year, int month, int day) {
        int[] date = PersianCalendar.toGregorian(year, month, day);
        weekDay = new GregorianCalendar(date[0], date[1] - 1, date[2]).get(Calendar.DAY_OF_WEEK);
    }

    public String getIranianWeekDayStr() {
        return WEEK_DAYS[weekDay - 1];
    }
}
