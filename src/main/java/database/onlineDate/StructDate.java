/*
 * Holds one date as Gson reads it from the keys gregorianDate, hijriDate, isHoliday, persianDate,
 * timestamp and events. Events nest one level deeper as a StructEvents, which splits them into
 * three CustomCalendar lists.
 */
package database.onlineDate;

import com.google.gson.annotations.SerializedName;

public class StructDate
{
    /**
     * The annotation string decides which key is read, so the field can be renamed freely, but
     * changing the annotation changes the input it matches.
     */
    @SerializedName ("gregorianDate")
    private String gorgianDate;
    @SerializedName ("hijriDate")
    private String hijriDate;
    @SerializedName ("isHoliday")
    private boolean holyDay;
    @SerializedName ("persianDate")
    private String persianDate;
    /**
     * The timestamp is kept as a String, so it must be parsed before any arithmetic.
     */
    @SerializedName ("timestamp")
    private String timeMillise;
    @SerializedName ("events")
    private StructEvents events;
    public StructEvents getEvents () { return events; }
    public String getGorgianDate () { return gorgianDate; }
    public String getHijriDate () { return hijriDate; }
    public String getPersianDate () { return persianDate; }
    public String getTimeMillise () { return timeMillise; }
    public boolean isHolyDay () { return holyDay; }
    public void setEvents (StructEvents events) { this.events = events; }
    public void setGorgianDate (String gorgianDate) { this.gorgianDate = gorgianDate; }
    public void setHijriDate (String hijriDate) { this.hijriDate = hijriDate; }
    public void setHolyDay (boolean holyDay) { this.holyDay = holyDay; }
    public void setPersianDate (String persianDate) { this.persianDate = persianDate; }
    public void setTimeMillise (String timeMillise) { this.timeMillise = timeMillise; }

}
