/*
 * Receives a login response through Gson: the scd key fills responseCode, alongside the token and
 * the user's full name. It is Serializable, so it can be written whole through Java serialization.
 */
package database;

import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StructLogin implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The only field whose JSON key differs from its name.
     */
    @SerializedName("scd")
    private int responseCode;

    @SerializedName("token")
    private String token;

    @SerializedName("full_name")
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getToken() {
        return token;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public StructLogin() {
    }

}
