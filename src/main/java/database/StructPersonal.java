/*
 * Holds a personal calendar entry in Room table personal, with the date split into year, month,
 * day and time ints and the hadith texts in their own columns. Gson fills the annotated fields,
 * and results lets one JSON response carry a list of entries. booked is an int flag with two
 * getter pairs and two setter pairs. Sorting builds a temporary Date from year, month and day on
 * each side, so time never affects order. getResult copies an entry for insertion with id and
 * booked reset to 0.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

@Entity(tableName = "personal")
public class StructPersonal implements Comparable<StructPersonal>, Serializable {
    /**
     * An int flag rather than a boolean, reached through getBooked and getIsBooked; getResult
     * resets it to 0.
     */
    @ColumnInfo(name = "isBooked")
    private int booked;

    @ColumnInfo(name = "day")
    @SerializedName("day")
    private int day;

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

    /**
     * Generated by Room when an entry with id 0 is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Scratch value rebuilt by parseDate and not stored.
     */
    @Ignore
    private Date date;

    @ColumnInfo(name = "monasebat")
    @SerializedName("monasebat")
    private String monasebat;

    @ColumnInfo(name = "month")
    @SerializedName("month")
    private int month;

    @ColumnInfo(name = "serverId")
    @SerializedName("ID")
    private int serverId;

    /**
     * Not stored; it starts empty, so getResults is non-null until setResults replaces it.
     */
    @Ignore
    private ArrayList<StructPersonal> results = new ArrayList<>();

    /**
     * Stored and copied by getResult but not used when sorting.
     */
    @ColumnInfo(name = "time")
    @SerializedName("time")
    private int time;
    @ColumnInfo(name = "title")
    @SerializedName("title")
    private String title;
    @ColumnInfo(name = "year")
    @SerializedName("year")
    private int year;

    public StructPersonal() {
    }

    /**
     * Full constructor including id, so the object carries that row's primary key.
     */
    @Ignore
    public StructPersonal(int id, int serverId, int day, int month, int year, int time, String hadisAr, String hadisFarsi, String title, String description, String monasebat, String hadisTitle, String hadisSource, String hadisAuthor, int booked) {
        this.id = id;
        this.serverId = serverId;
        this.day = day;
        this.month = month;
        this.year = year;
        this.time = time;
        this.hadisAr = hadisAr;
        this.hadisFarsi = hadisFarsi;
        this.title = title;
        this.description = description;
        this.monasebat = monasebat;
        this.hadisTitle = hadisTitle;
        this.hadisSource = hadisSource;
        this.hadisAuthor = hadisAuthor;
        this.booked = booked;
    }

    /**
     * Same fields without id, leaving it 0 for Room to generate.
     */
    @Ignore
    public StructPersonal(int serverId, int day, int month, int year, int time, String hadisAr, String hadisFarsi, String title, String description, String monasebat, String hadisTitle, String hadisSource, String hadisAuthor, int booked) {
        this.serverId = serverId;
        this.day = day;
        this.month = month;
        this.year = year;
        this.time = time;
        this.hadisAr = hadisAr;
        this.hadisFarsi = hadisFarsi;
        this.title = title;
        this.description = description;
        this.monasebat = monasebat;
        this.hadisTitle = hadisTitle;
        this.hadisSource = hadisSource;
        this.hadisAuthor = hadisAuthor;
        this.booked = booked;
    }

    /**
     * Sets only id, enough for Room's delete or update, which match by primary key.
     */
    @Ignore
    public StructPersonal(int id) {
        this.id = id;
    }

    private Date getDate() {
        return this.date;
    }

    /**
     * java.util.Date takes the year as an offset from 1900 and a 0-based month, and rolls over
     * values out of range. The stored month is 1-based, so it is shifted down by one here, and the
     * day goes in as hours after the month's first, so a 31st never rolls into the next month.
     */
    private StructPersonal parseDate() {
        // For days 5 and 12 of one month, the Dates differ by 7 hours. Day 31, at 31 hours after
        // the first, still falls before the next month's first. The year goes in unshifted on both
        // sides, so the 1900 offset leaves the order unchanged.
        this.date = new Date(this.year, this.month - 1, 1, this.day, 0);
        return this;
    }

    public int getBooked() {
        return booked;
    }

    public int getDay() {
        return this.day;
    }

    public String getDescription() {
        return this.description;
    }

    public String getHadisAr() {
        return this.hadisAr;
    }

    public String getHadisAuthor() {
        return this.hadisAuthor;
    }

    public String getHadisFarsi() {
        return this.hadisFarsi;
    }

    public String getHadisSource() {
        return this.hadisSource;
    }

    public String getHadisTitle() {
        return this.hadisTitle;
    }

    /**
     * Alias of getHadisAr over the same field.
     */
    public String getHadis_ar() {
        return this.hadisAr;
    }

    public String getHadis_farsi() {
        return this.hadisFarsi;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Alias of getBooked over the same int field.
     */
    public int getIsBooked() {
        return this.booked;
    }

    public String getMonasebat() {
        return this.monasebat;
    }

    public int getMonth() {
        return this.month;
    }

    /**
     * Copies every server field into a new entry with id 0, so Room assigns a fresh key on insert,
     * and with booked set to 0.
     */
    public StructPersonal getResult() {
        return new StructPersonal(getServerId(), getDay(), getMonth(), getYear(), getTime(), getHadisAr(), getHadisFarsi(), getTitle(), getDescription(), getMonasebat(), getHadisTitle(), getHadisSource(), getHadisAuthor(), 0);
    }

    public ArrayList<StructPersonal> getResults() {
        return this.results;
    }

    public int getServerId() {
        return this.serverId;
    }

    public int getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public int getYear() {
        return this.year;
    }

    public void setBooked(int booked) {
        this.booked = booked;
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

    /**
     * Alias of setBooked.
     */
    public void setIsBooked(int booked) {
        this.booked = booked;
    }

    public void setMonasebat(String monasebat) {
        this.monasebat = monasebat;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setResult(StructPersonal akhbar) {
    }

    public void setResults(ArrayList<StructPersonal> results) {
        this.results = results;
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

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Calls parseDate on both entries, which overwrites their date field, then compares the Dates.
     * With equal year and month, day 5 sorts before day 12, and two entries on the same day
     * compare as 0 whatever their time.
     */
    @Override
    public int compareTo(StructPersonal arrayList) {
        if (this.parseDate().getDate() == null || arrayList.parseDate().getDate() == null) {
            return 0;
        }
        return this.parseDate().getDate().compareTo(arrayList.parseDate().getDate());
    }
}
