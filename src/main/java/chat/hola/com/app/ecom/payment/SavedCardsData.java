/*
 * Holds one saved payment card as parsed from JSON by Gson, with the card's id, customer, last
 * four digits, brand, expiry and default flag. Two more booleans carry list state that the JSON
 * keys do not supply.
 */
package chat.hola.com.app.ecom.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedCardsData {
  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("customer")
  @Expose
  private String customer;
  @SerializedName("last4")
  @Expose
  private String last4;
  @SerializedName("brand")
  @Expose
  private String brand;
  @SerializedName("exp_month")
  @Expose
  private String expMonth;
  @SerializedName("exp_year")
  @Expose
  private String expYear;
  /**
   * Kept as a String rather than a boolean, so callers must compare text to learn whether the card
   * is the default.
   */
  @SerializedName("isDefault")
  @Expose
  private String isDefault;

  /**
   * These two booleans have no Gson annotations and are changed only through setChecked and
   * setEnabled. They start as false.
   */
  private boolean isChecked;
  private boolean isEnabled;

  public String getBrand() {
    return brand;
  }

  public String getCustomer() {
    return customer;
  }

  public String getExpMonth() {
    return expMonth;
  }

  public String getExpYear() {
    return expYear;
  }

  public String getId() {
    return id;
  }

  public String getIsDefault() {
    return isDefault;
  }

  public String getLast4() {
    return last4;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setChecked(boolean isChecked) {
    this.isChecked = isChecked;
  }

  public void setCustomer(String customer) {
    this.customer = customer;
  }

  public void setEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  /**
   * Writes expMonth even though the setter name follows the JSON key "exp_month".
   */
  public void setExp_month(String expMonth) {
    this.expMonth = expMonth;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsDefault(String isDefault) {
    this.isDefault = isDefault;
  }

  public void setLast4(String last4) {
    this.last4 = last4;
  }
}
