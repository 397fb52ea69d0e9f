/*
 * Holds a recorded crash in Room table crash, ready to be sent as JSON. The version codes, date,
 * device model and error carry @Expose. A Gson instance set to exclude unexposed fields therefore
 * writes only those five and leaves out id and sendToServer. sendToServer is a stored flag with no
 * JSON key.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike most of the other classes here, so it cannot be passed by Java
 * serialization.
 */
@Entity(tableName = "crash")
public class StructCrash {
    @ColumnInfo(name = "android_version_code")
    @SerializedName("android_ver")
    @Expose
    private int androidVersionCode;

    @ColumnInfo(name = "app_version_code")
    @SerializedName("app_ver")
    @Expose
    private int appVersionCode;

    /**
     * Kept as a raw long in both the column and JSON key crash_date; no conversion happens here.
     */
    @ColumnInfo(name = "date")
    @SerializedName("crash_date")
    @Expose
    private long date;

    @ColumnInfo(name = "device_model")
    @SerializedName("device_model")
    @Expose
    private String deviceModel;

    @ColumnInfo(name = "error")
    @SerializedName("error")
    @Expose
    private String error;

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "send_to_server")
    private boolean sendToServer;

    public StructCrash() {
    }

    public int getAndroidVersionCode() {
        return androidVersionCode;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public long getDate() {
        return date;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public boolean isSendToServer() {
        return sendToServer;
    }

    public void setAndroidVersionCode(int androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSendToServer(boolean sendToServer) {
        this.sendToServer = sendToServer;
    }
}
