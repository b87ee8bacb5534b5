/*
 * Gson binds one subscription entry to this class, mapping each JSON key named in SerializedName
 * to a private field. Expose marks every field, so a Gson instance set to require Expose still
 * reads all of them. The plain getters and setters are the only access to the parsed values. The
 * start and end dates come in with different types, a number and a string, so code that compares
 * them must convert one first.
 */
package chat.hola.com.app.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubData {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("beneficiaryId")
    private String beneficiaryId;
    @Expose
    @SerializedName("startDate")
    private Double startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("amount")
    private Long amount;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("profilePic")
    private String profilePic;
    @Expose
    @SerializedName("firstName")
    private String firstName;

    /**
     * Returns false when the JSON has no isSubscriptionCancelled key, because a primitive boolean
     * field defaults to false.
     */
    public boolean isSubscriptionCancelled() {
        return isSubscriptionCancelled;
    }

    public void setSubscriptionCancelled(boolean subscriptionCancelled) {
        isSubscriptionCancelled = subscriptionCancelled;
    }

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("isSubscriptionCancelled")
    private boolean isSubscriptionCancelled;

    @Expose
    @SerializedName("number")
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public Double getStartDate() {
        return startDate;
    }

    public void setStartDate(Double startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
