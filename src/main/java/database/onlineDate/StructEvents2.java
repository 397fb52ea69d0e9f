/*
 * Holds one event as a description and a religious flag, plus the date field.
 */
package database.onlineDate;

import com.google.gson.annotations.SerializedName;

public class StructEvents2
{
    /**
     * Despite its name, date holds the text under additional_description, not a parsed date value.
     */
    @SerializedName ("additional_description")
    private String date;
    @SerializedName ("description")
    private String description;
    @SerializedName ("is_religious")
    private boolean religious;
    public String getDate () { return date; }
    public String getDescription () { return description; }
    public boolean isReligious () { return religious; }
    public void setDate (String date) { this.date = date; }
    public void setDescription (String description) { this.description = description; }
    public void setReligious (boolean religious) { this.religious = religious; }
}
