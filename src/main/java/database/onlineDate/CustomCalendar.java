/*
 * Holds one calendar entry as a day, a month and a title, filled by Gson from keys of the same
 * names; missing keys leave 0 or null.
 */
package database.onlineDate;

import com.google.gson.annotations.SerializedName;

public class CustomCalendar
{
    @SerializedName("day")
    private int day;
    @SerializedName("title")
    private String title;
    @SerializedName("month")
    private int month;
    public int getDay () { return day; }
    public int getMonth () { return month; }
    public String getTitle () { return title; }
    public void setDay (int day) { this.day = day; }
    public void setMonth (int month) { this.month = month; }
    public void setTitle (String title) { this.title = title; }
}
