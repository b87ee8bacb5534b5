/*
 * Holds one saved bank-account entry as read from or written to JSON with Gson, pairing the
 * account's bank details with its owner, country and user type. Each serialized field maps to a
 * JSON key through @SerializedName, which lets the Java names differ from keys such as "_id". A
 * separate selection flag, not tied to any key, lets a list screen mark which entry the user has
 * picked.
 */
package chat.hola.com.app.ui.withdraw.model.bankaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @Expose
    @SerializedName("bankData")
    private BankData bankData;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userTypeCode")
    private Integer userTypeCode;
    @Expose
    @SerializedName("userTypeString")
    private String userTypeString;
    private Boolean isSelected=false;


    public BankData getBankData() {
        return bankData;
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getUserTypeCode() {
        return userTypeCode;
    }

    public String getUserTypeString() {
        return userTypeString;
    }

    /**
     * Returns the boxed flag, so it is null after setSelected(null) and unboxing it then throws a
     * NullPointerException.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    public void setBankData(BankData bankData) {
        this.bankData = bankData;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserTypeCode(Integer userTypeCode) {
        this.userTypeCode = userTypeCode;
    }

    public void setUserTypeString(String userTypeString) {
        this.userTypeString = userTypeString;
    }

}
