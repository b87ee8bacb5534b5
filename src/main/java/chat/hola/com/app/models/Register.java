/*
 * Collects sign-up values into one map keyed by the names the register request uses. Each setter
 * puts one entry, and a repeated call overwrites it. A field whose setter is never called stays
 * absent from the map.
 */
package chat.hola.com.app.models;

import java.util.HashMap;
import java.util.Map;

/**
 * What a new account is made of: the sign-up form's values, as the register call sends them.
 */
public class Register {
    private final Map<String, Object> fields = new HashMap<>();

    public void setFirstName(String firstName) {
        fields.put("firstName", firstName);
    }

    public void setLastName(String lastName) {
        fields.put("lastName", lastName);
    }

    public void setUserName(String userName) {
        fields.put("userName", userName);
    }

    /**
     * Returns null when setUserName was never called.
     */
    public String getUserName() {
        return (String) fields.get("userName");
    }

    public void setPassword(String password) {
        fields.put("password", password);
    }

    public void setEmail(String email) {
        fields.put("email", email);
    }

    public void setCountryCode(String countryCode) {
        fields.put("countryCode", countryCode);
    }

    public void setPhoneNumber(String phoneNumber) {
        fields.put("phoneNumber", phoneNumber);
    }

    public void setReferralCode(String referralCode) {
        fields.put("referralCode", referralCode);
    }

    /**
     * Stored as the number 1 or 0 rather than a boolean, e.g. setPrivate(true) puts "private" → 1.
     */
    public void setPrivate(boolean isPrivate) {
        fields.put("private", isPrivate ? 1 : 0);
    }

    /**
     * Returns the live map itself, so later setter calls still show up in a map already handed
     * out.
     */
    public Map<String, Object> toMap() {
        return fields;
    }
}
