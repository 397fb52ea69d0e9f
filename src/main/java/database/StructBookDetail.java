/*
 * Holds one book's catalogue entry as parsed by Gson and stored by Room in table book_detail.
 * Server fields arrive under keys such as book_id, ctg_id and ttl. The booked, downloaded and
 * fast-access flags have no JSON key and keep local state in their own columns. downloading and
 * the season and subject counts are @Ignore, so they live only in memory and reset to false or
 * zero whenever a row is read back. Sorting groups books by category number alone.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike book_text and bain_salatein, this table has no unique index, so rows are told apart only
 * by the generated id.
 */
@Entity(tableName = "book_detail")
public class StructBookDetail implements Comparable<StructBookDetail>, Serializable {

    @ColumnInfo(name = "authors")
    @SerializedName("authors")
    private String authors;

    /**
     * The field is named booked but the column is isBooked, and queries must use the column name.
     */
    @ColumnInfo(name = "isBooked")
    private boolean booked;

    @ColumnInfo(name = "bookId")
    @SerializedName("book_id")
    private int bookId;

    @ColumnInfo(name = "bookName")
    @SerializedName("book_name")
    private String bookName;

    @ColumnInfo(name = "category")
    @SerializedName("ctg_id")
    private int category;

    @ColumnInfo(name = "description")
    @SerializedName("description")
    private String description;

    /**
     * Stored local flag with no JSON key, reached through isBookDownloaded and setBookDownloaded.
     */
    @ColumnInfo(name = "isDownloaded")
    private boolean downloaded;

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "isFastAccess")
    private boolean fastAccess;

    /**
     * In-memory flag only, lost when the object is reloaded from the table.
     */
    @Ignore
    private boolean downloading;

    @ColumnInfo(name = "status")
    @SerializedName("status")
    private int status;

    /**
     * Filled from JSON key ttl but stored in column title.
     */
    @ColumnInfo(name = "title")
    @SerializedName("ttl")
    private String title;

    /**
     * Filled by callers and not stored, so a reloaded row has both counts at zero.
     */
    @Ignore
    private int seasonCount, subjectCount;

    public StructBookDetail() {
    }

    public String getAuthors() {
        return authors;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public int getStatus() {
        return status;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads the booked field under this accessor name.
     */
    public boolean isBooKed() {
        return booked;
    }

    public boolean isBookDownloaded() {
        return downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public boolean isFastAccess() {
        return fastAccess;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public void setBooKed(boolean booKed) {
        this.booked = booKed;
    }

    public void setBookDownloaded(boolean bookDownloaded) {
        this.downloaded = bookDownloaded;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setFastAccess(boolean fastAccess) {
        this.fastAccess = fastAccess;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeasonCount(int seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Compares category numbers only, so categories 2 and 5 give a negative result, and books in
     * one category tie and keep the order a stable sort leaves them in.
     */
    @Override
    public int compareTo(StructBookDetail structBookDetail) {
        return Integer.compare(this.getCategory(), structBookDetail.getCategory());
    }
}
