/*
 * Stores a bookmark row in Room table favorite that points to an item by ID plus a kind number.
 * The two object fields are @Ignore. After reading a row, the caller looks up the item and
 * attaches it with setRahyafte or setBeineSalatein.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "favorite")
public class StructFavorite {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "itemId")
    private int itemId;
    /**
     * The kind number is saved in a column named serverId, so queries on this table must use that
     * column name for it.
     */
    @ColumnInfo(name = "serverId")
    private int itemKind;
    /**
     * Not stored, so it is null after a row is loaded until the caller sets it.
     */
    @Ignore
    private StructBookText rahyafte;
    @Ignore
    private StructBainSalatein beineSalatein;

    public StructBainSalatein getBeineSalatein() {
        return beineSalatein;
    }

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemKind() {
        return itemKind;
    }

    public StructBookText getRahyafte() {
        return rahyafte;
    }

    public void setBeineSalatein(StructBainSalatein beineSalatein) {
        this.beineSalatein = beineSalatein;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemKind(int itemKind) {
        this.itemKind = itemKind;
    }

    public void setRahyafte(StructBookText rahyafte) {
        this.rahyafte = rahyafte;
    }

    public StructFavorite() {
    }

}
