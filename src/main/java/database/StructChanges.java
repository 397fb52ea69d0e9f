/*
 * Carries server change records parsed by Gson, each naming an edit ID, the affected item ID and
 * an edit-or-delete marker string. It is not a Room entity, and one response can nest a list of
 * these records in results.
 */
package database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StructChanges implements Serializable {

    @SerializedName("edit_id")
    private int serverId;
    @SerializedName("item_id")
    private int itemId;
    @SerializedName("edt_or_del")
    private String editOrDelete;
    /**
     * Starts as an empty list, so getResults returns null only after setResults is given null.
     */
    private ArrayList<StructChanges> results = new ArrayList<>();

    public StructChanges() {
    }

    public String getEditOrDelete() {
        return editOrDelete;
    }

    public int getItemId() {
        return itemId;
    }

    public ArrayList<StructChanges> getResults() {
        return results;
    }

    public int getServerId() {
        return serverId;
    }

    public void setEditOrDelete(String str_edit_or_delete) {
        this.editOrDelete = str_edit_or_delete;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setResult(StructChanges structChanges) {
    }

    public void setResults(ArrayList<StructChanges> results) {
        this.results = results;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    /**
     * Builds one change record directly and leaves results as the empty list.
     */
    public StructChanges(int serverId, int itemId, String editOrDelete) {
        this.serverId = serverId;
        this.itemId = itemId;
        this.editOrDelete = editOrDelete;
    }
}
