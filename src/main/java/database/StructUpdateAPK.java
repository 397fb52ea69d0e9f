/*
 * Holds the update record that Gson fills from the keys release_code, description, status and
 * ver_code, each mapped onto a field of a different name.
 */
package database;

import com.google.gson.annotations.SerializedName;

public class StructUpdateAPK {
    /**
     * The version arrives twice: as the text versionName and as the integer versionCode, which can
     * be compared numerically. A missing key leaves null or 0.
     */
    @SerializedName("release_code")
    private String versionName;
    @SerializedName("description")
    private String description;
    @SerializedName("status")
    private int kind;

    @SerializedName("ver_code")
    private int versionCode;
    public String getDescription () { return description; }
    public int getKind () { return kind; }
    public int getVersionCode () { return versionCode; }
    public String getVersionName () { return versionName; }
    public void setDescription (String description) { this.description = description; }
    public void setKind (int kind) { this.kind = kind; }
    public void setVersionCode (int versionCode) { this.versionCode = versionCode; }
    public void setVersionName (String versionName) { this.versionName = versionName; }
    /**
     * These three constants sit beside kind and give names to the values 0, 1 and 2.
     */
    public static final int OPTIONAL = 0;
    public static final int IMPORTANT = 1;
    public static final int EMERGENCY = 2;
}
