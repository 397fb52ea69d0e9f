/*
 * Stores one voice record per row of the Room table voice_table, with each field mapped to the
 * column named in its ColumnInfo annotation and read and written through its getter and setter.
 * Records also order themselves by their date value, so a list of them can be sorted directly, and
 * they can be passed whole through Java serialization.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity (tableName = "voice_table")
public class StructVoice implements Comparable<StructVoice>, Serializable
{
    // Inserting a record with id 0 lets Room assign the next row id.
    @PrimaryKey (autoGenerate = true)
    private int id;
    @ColumnInfo (name = "title")
    private String title;
    @ColumnInfo (name = "description")
    private String description;
    @ColumnInfo (name = "date")
    private long date;
    @ColumnInfo (name = "time")
    private long time;
    @ColumnInfo (name = "duration")
    private int duration;
    @ColumnInfo (name = "where")
    private String where;
    @ColumnInfo (name = "address")
    private String address;
    @ColumnInfo (name = "senderName")
    private String senderName;
    // The column is named isSendedToServer while the field is sendedToServer, so queries must use
    // the column name.
    @ColumnInfo (name = "isSendedToServer")
    private boolean sendedToServer;
    public String getAddress () { return address; }
    public long getDate () { return date; }
    public String getDescription () { return description; }
    public int getDuration () { return duration; }
    public int getId () { return id; }
    public String getSenderName () { return senderName; }
    public long getTime () { return time; }
    public String getTitle () { return title; }
    public String getWhere () { return where; }
    public boolean isSendedToServer () { return sendedToServer; }
    public void setAddress (String address) { this.address = address; }
    public void setDate (long date) { this.date = date; }
    public void setDescription (String description) { this.description = description; }
    public void setDuration (int duration) { this.duration = duration; }
    public void setId (int id) { this.id = id; }
    public void setSendedToServer (boolean sendedToServer) { this.sendedToServer = sendedToServer; }
    public void setSenderName (String senderName) { this.senderName = senderName; }
    public void setTime (long time) { this.time = time; }
    public void setTitle (String title) { this.title = title; }
    public void setWhere (String where) { this.where = where; }
    // Only date is compared and time is ignored, so two voices with the same date compare as 0 and
    // a stable sort keeps their input order. For example, unset (0) against 5000 gives -1, and -5
    // is still treated as set, so 0 sorts before it.
    @Override
    public int compareTo (StructVoice o) {
        // A date of 0 counts as unset, and such a voice sorts before any voice with a set date.
        if( date ==  0 || o.getDate() == 0)
            return Boolean.compare(date != 0, o.getDate() != 0);
        else
        {
            // Date.compareTo orders by the wrapped milliseconds, so 1000 against 2000 gives a
            // negative result, just as a plain numeric comparison would.
            Date d1 = new Date(getDate());
            Date d2 = new Date(o.getDate());
            return d1.compareTo(d2);
        }
    }
}
