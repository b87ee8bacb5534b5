/*
 * Builds the request maps for the phone code calls, adding the "otp" key only when a code is
 * given.
 */
package chat.hola.com.app.user_verification.phone;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/** The bodies of the phone number's code calls. */
public class VerifyNumberModel {
    @Inject
    VerifyNumberModel() {
    }

    /**
     * For example, body("+1", "12345678", null) yields two entries, and with "1234" as otp it
     * yields three.
     */
    Map<String, Object> body(String countryCode, String number, String otp) {
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("phoneNumber", number);
        if (otp != null) map.put("otp", otp);
        return map;
    }
}
