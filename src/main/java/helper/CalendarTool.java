package helper;

import java.util.Calendar;

/**
 * Today's date in the Jalali calendar.
 */
public class CalendarTool {

    private final PersianCalendar today = new PersianCalendar(Calendar.getInstance());

    public int getIranianYear() {
        return today.getYear();
    }

    // 1 to 12
    public int getIranianMonth() {
        return today.getMonth();
    }

    public int getIranianDay() {
        return today.getDay();
    }

    public String getIranianDate() {
        return getIranianYear() + "/" + getIranianMonth() + "/" + getIranianDay();
    }
}
