/*
 * Holds one piece of book text as parsed by Gson and stored by Room in table book_text. Each piece
 * names its book through bookId and a parent through parentId, so callers can build a tree of
 * pieces. The unique serverId from JSON key text_id identifies a piece across downloads, and
 * sorting follows that ID. The counts and the added flag are @Ignore and exist only in memory.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A second row with the same serverId conflicts with the unique index.
 */
@Entity(indices = {@Index(value = "serverId", unique = true)}, tableName = "book_text")
public class StructBookText implements Comparable<StructBookText>, Serializable {

    @ColumnInfo(name = "book_id")
    @SerializedName("book_id")
    private int bookId;

    // The body text arrives under JSON key txt but is stored as description.
    @ColumnInfo(name = "description")
    @SerializedName("txt")
    private String description;

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "isBooked")
    private boolean booked;

    // Filled from JSON key p_id.
    @ColumnInfo(name = "parent_id")
    @SerializedName("p_id")
    private int parentId;

    @ColumnInfo(name = "serverId")
    @SerializedName("text_id")
    private int serverId;

    @ColumnInfo(name = "title")
    @SerializedName("ttl")
    private String title;

    // Filled by callers and not stored, so they read zero after a row is reloaded.
    @Ignore
    private int seasonCount, subjectCount, parenCount;
    // In-memory marker only, false after reload.
    @Ignore
    private boolean added;

    public StructBookText() {
    }

    public int getBookId() {
        return bookId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getParenCount() {
        return parenCount;
    }

    public int getParentId() {
        return parentId;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public int getServerId() {
        return serverId;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isBooked() {
        return booked;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParenCount(int parenCount) {
        this.parenCount = parenCount;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSeasonCount(int seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Orders by serverId when both IDs are non-zero, so 4 comes before 9. If either ID is zero,
    // which is its value until JSON or a setter fills it, the pair counts as equal.
    @Override
    public int compareTo(StructBookText structBookText) {
        if (this.getServerId() != 0 && structBookText.getServerId() != 0) {
            return Integer.compare(this.getServerId(), structBookText.getServerId());
        }
        return 0;
    }
}
