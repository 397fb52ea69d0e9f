package helper;

import java.util.Calendar;

/**
 * A day's date in the Jalali calendar: today's, or the given one's.
 */
public class CalendarTool {

    private final PersianCalendar date;

    public CalendarTool() {
        this(Calendar.getInstance());
    }

    public CalendarTool(Calendar calendar) {
        date = new PersianCalendar(calendar);
    }

    public int getIranianYear() {
        return date.getYear();
    }

    // 1 to 12
    public int getIranianMonth() {
        return date.getMonth();
    }

    public int getIranianDay() {
        return date.getDay();
    }

    public String getIranianDate() {
        return getIranianYear() + "/" + getIranianMonth() + "/" + getIranianDay();
    }
}
