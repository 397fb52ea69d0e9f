/*
 * Groups events by calendar into three CustomCalendar lists, read from the keys GregorianCalendar,
 * HijriCalendar and PersianCalendar. StructDate holds one of these as its events value.
 */
package database.onlineDate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StructEvents
{
    /**
     * Each list stays null when its key is absent, but becomes an empty list when the key holds
     * [], so both cases need handling.
     */
    @SerializedName ("GregorianCalendar")
    private
    ArrayList< CustomCalendar > gorgianEvents;
    @SerializedName ("HijriCalendar")
    private ArrayList< CustomCalendar > hijriEvents;
    @SerializedName ("PersianCalendar")
    private ArrayList< CustomCalendar > persianEvents;
    public ArrayList< CustomCalendar > getGorgianEvents () { return gorgianEvents; }
    public ArrayList< CustomCalendar > getHijriEvents () { return hijriEvents; }
    public ArrayList< CustomCalendar > getPersianEvents () { return persianEvents; }
    public void setGorgianEvents (ArrayList< CustomCalendar > gorgianEvents) { this.gorgianEvents = gorgianEvents; }
    public void setHijriEvents (ArrayList< CustomCalendar > hijriEvents) { this.hijriEvents = hijriEvents; }
    public void setPersianEvents (ArrayList< CustomCalendar > persianEvents) { this.persianEvents = persianEvents; }
}
