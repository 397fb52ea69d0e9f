/*
 * Holds a notification in Room table notification, with fields Gson fills from keys such as ID,
 * title and link. kind takes a KIND_ constant, action takes an ACTION_ constant, and seen is a
 * stored flag. The date is held as three separate ints. The extra constructors are @Ignore, so
 * Room builds rows through the no-argument one and the setters.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "notification")
public class StructNotification implements Serializable {

    /**
     * Values for the kind field.
     */
    public static final int KIND_IN_APP = 1, KIND_OUT_APP = 2;
    /**
     * Values for the action field; 0 is also the default of an unset int, so a new object starts
     * at ACTION_NON.
     */
    public static final int ACTION_NON = 0, ACTION_OPEN_ACTIVITY = 1, ACTION_OPEN_URL = 2, ACTION_DOWNLOAD_LINK = 3;

    @ColumnInfo(name = "action")
    private int action;
    @ColumnInfo(name = "day")
    @SerializedName("day")
    private int day;

    @ColumnInfo(name = "description")
    @SerializedName("description")
    private String description;

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "kind")
    // set KIND_IN_APP or KIND_OUT_APP in POJO
    private int kind;

    @ColumnInfo(name = "link")
    @SerializedName("link")
    private String link;
    @ColumnInfo(name = "month")
    @SerializedName("month")
    private int month;

    /**
     * Stored locally and false on a new object.
     */
    @ColumnInfo(name = "seen")
    private boolean seen;
    @ColumnInfo(name = "serverId")
    @SerializedName("ID")
    private int serverId;
    @ColumnInfo(name = "title")
    @SerializedName("title")
    private String title;
    @ColumnInfo(name = "year")
    @SerializedName("year")
    private int year;

    public StructNotification() {
    }

    /**
     * Includes id, so the object maps to that row's primary key.
     */
    @Ignore
    public StructNotification(int id, int serverId, int day, int month, int year, String title, String description, String link) {
        this.id = id;
        this.serverId = serverId;
        this.day = day;
        this.month = month;
        this.year = year;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    /**
     * Leaves id at 0, so Room's autoGenerate assigns a new key on insert.
     */
    @Ignore
    public StructNotification(int serverId, int day, int month, int year, String title, String description, String link) {
        this.serverId = serverId;
        this.day = day;
        this.month = month;
        this.year = year;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    public int getAction() {
        return action;
    }

    public int getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public String getLink() {
        return link;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Copies the server fields into a fresh object that has id 0 and kind, action and seen at
     * their defaults, ready to be inserted as a new row.
     */
    public StructNotification getResult() {
        return new StructNotification(getServerId(), getDay(), getMonth(), getYear(), getTitle(), getDescription(), getLink());
    }

    public int getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Sets only id, which is enough for Room's delete or update by entity, since both match on the
     * primary key.
     */
    @Ignore
    public StructNotification(int id) {
        this.id = id;
    }


}
