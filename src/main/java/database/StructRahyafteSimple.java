/*
 * Holds an id and title pair that Gson reads and writes under the keys id and title, and that can
 * be passed whole through Java serialization.
 */
package database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StructRahyafteSimple implements Serializable
{
    private int id;
    @SerializedName("title")
    private String title;
    public int getId () { return id; }
    public String getTitle () { return title; }
    public void setId (int id) { this.id = id; }
    public void setTitle (String title) { this.title = title; }
    /**
     * The constructors that take one value leave the other at its default, so id stays 0 or title
     * stays null.
     */
    public StructRahyafteSimple (String title) { this.title = title; }
    public StructRahyafteSimple (int id) { this.id = id; }
    public StructRahyafteSimple (int id, String title) { this.id = id; this.title = title; }
    public StructRahyafteSimple () { }
}
