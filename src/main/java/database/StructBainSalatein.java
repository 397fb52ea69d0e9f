/*
 * Maps a JSON record to a Room row in table bain_salatein, keeping a raw uniqueTime string from
 * which the date parts are cut on demand. Gson fills the annotated fields from keys such as ctg_id
 * and ID, and isBooked is a stored flag with no JSON key. Year, month, day and time are not
 * stored: each date getter reparses uniqueTime on every call, and compareTo rebuilds the Date
 * field on both objects before comparing. compareTo and the year, month and day getters need
 * uniqueTime non-null and at least eight characters long, and getTime needs nine.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * The unique index on serverId means two rows carrying the same server ID conflict at insert.
 */
@Entity(indices = {@Index(value = "serverId", unique = true)}, tableName = "bain_salatein")
public class StructBainSalatein implements Comparable<StructBainSalatein>, Serializable {
    @ColumnInfo(name = "category")
    @SerializedName("ctg_id")
    private int category;

    @ColumnInfo(name = "description")
    @SerializedName("description")
    private String description;

    @ColumnInfo(name = "hadis_ar")
    @SerializedName("hadis_ar")
    private String hadisAr;

    @ColumnInfo(name = "hadisAuthor")
    @SerializedName("hadis_author")
    private String hadisAuthor;

    @ColumnInfo(name = "hadis_farsi")
    @SerializedName("hadis_fa")
    private String hadisFarsi;

    @ColumnInfo(name = "hadisSource")
    @SerializedName("hadis_source")
    private String hadisSource;

    @ColumnInfo(name = "hadisTitle")
    @SerializedName("hadis_title")
    private String hadisTitle;

    // Generated by Room on insert, separate from serverId, which comes from JSON key ID.
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "isBooked")
    private boolean isBooked;

    @ColumnInfo(name = "monasebat")
    @SerializedName("monasebat")
    private String monasebat;

    @ColumnInfo(name = "serverId")
    @SerializedName("ID")
    private int serverId;

    @ColumnInfo(name = "title")
    @SerializedName("title")
    private String title;

    // Stored as text; the positional parsing below depends on its fixed layout.
    @ColumnInfo(name = "unique_time")
    @SerializedName("unique_time")
    private String uniqueTime;
    // parsed from uniqueTime: yyyy MM dd, then one time digit
    @Ignore
    private int year, month, day, time;
    // Scratch value for compareTo; @Ignore keeps it out of the table, and parseDate rebuilds it
    // rather than keeping it in step with uniqueTime.
    @Ignore
    private Date date;

    public StructBainSalatein() {
    }

    private Date getDate() {
        return this.date;
    }

    // Cuts characters 0 to 3, 4 to 5 and 6 to 7 of uniqueTime into year, month and day and builds
    // a Date from them. The time digit is not used, so two items on the same day compare as equal.
    // It returns this so compareTo can chain getDate. A non-numeric slice throws
    // NumberFormatException, and a null uniqueTime throws NullPointerException.
    private StructBainSalatein parseDate() {
        day = Integer.parseInt(uniqueTime.substring(6, 8));
        month = Integer.parseInt(uniqueTime.substring(4, 6));
        year = Integer.parseInt(uniqueTime.substring(0, 4));
        date = new Date(year, month, day);
        return this;
    }

    public int getCategory() {
        return category;
    }

    // Overwrites the day field on each call, so a value given to setDay is returned only until the
    // next getDay.
    public int getDay() {
        this.day = Integer.parseInt(uniqueTime.substring(6, 8));
        return day;
    }

    public String getDescription() {
        return description;
    }

    public String getHadisAr() {
        return hadisAr;
    }

    public String getHadisAuthor() {
        return hadisAuthor;
    }

    public String getHadisFarsi() {
        return hadisFarsi;
    }

    public String getHadisSource() {
        return hadisSource;
    }

    public String getHadisTitle() {
        return hadisTitle;
    }

    // Alias of getHadisAr over the same field.
    public String getHadis_ar() {
        return hadisAr;
    }

    public String getHadis_farsi() {
        return hadisFarsi;
    }

    public int getId() {
        return id;
    }

    public String getMonasebat() {
        return monasebat;
    }

    // Reparses characters 4 and 5 each time, replacing anything set through setMonth.
    public int getMonth() {
        this.month = Integer.parseInt(uniqueTime.substring(4, 6));
        return month;
    }

    public int getServerId() {
        return serverId;
    }

    // Reads only character 8, so the time is a single digit from 0 to 9.
    public int getTime() {
        this.time = Integer.parseInt(uniqueTime.substring(8, 9));
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueTime() {
        return uniqueTime;
    }

    public int getYear() {
        this.year = Integer.parseInt(uniqueTime.substring(0, 4));
        return year;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public void setBooked(boolean booked) {
        isBooked = booked;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHadisAr(String hadisAr) {
        this.hadisAr = hadisAr;
    }

    public void setHadisAuthor(String hadisAuthor) {
        this.hadisAuthor = hadisAuthor;
    }

    public void setHadisFarsi(String hadisFarsi) {
        this.hadisFarsi = hadisFarsi;
    }

    public void setHadisSource(String hadisSource) {
        this.hadisSource = hadisSource;
    }

    public void setHadisTitle(String hadisTitle) {
        this.hadisTitle = hadisTitle;
    }

    public void setHadis_ar(String hadis_ar) {
        this.hadisAr = hadis_ar;
    }

    public void setHadis_farsi(String hadis_farsi) {
        this.hadisFarsi = hadis_farsi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonasebat(String monasebat) {
        this.monasebat = monasebat;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueTime(String uniqueTime) {
        this.uniqueTime = uniqueTime;
    }

    public void setYear(int year) {
        this.year = year;
    }

    // Calls parseDate on both sides, which overwrites their year, month, day and date fields, then
    // compares the two Dates. A negative result places this item first.
    @Override
    public int compareTo(StructBainSalatein comparetor) {
        if (this.parseDate().getDate() == null || comparetor.parseDate().getDate() == null) {
            return 0;
        }
        return this.parseDate().getDate().compareTo(comparetor.parseDate().getDate());
    }
}
