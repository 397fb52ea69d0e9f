/*
 * Holds a holiday flag and a list of StructEvents2 entries, filled by Gson from the keys
 * is_holiday and events.
 */
package database.onlineDate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StructDate2
{
    /**
     * A missing events key leaves this list null, so it must be checked before iterating.
     */
    @SerializedName ("events")
    private ArrayList< StructEvents2 > event;
    @SerializedName ("is_holiday")
    private boolean holyDay;
    public ArrayList< StructEvents2 > getEvent () { return event; }
    public boolean isHolyDay () { return holyDay; }
    public void setEvent (ArrayList< StructEvents2 > event) { this.event = event; }
    public void setHolyDay (boolean holyDay) { this.holyDay = holyDay; }
}
