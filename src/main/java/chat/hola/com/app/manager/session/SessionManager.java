package chat.hola.com.app.manager.session;

import chat.hola.com.app.AppController;
import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

/**
 * The signed-in user's session, kept in the app's shared preferences (the same file that
 * AppController.getSharedPreferences() returns, so the user id and token read there are the ones
 * kept here).
 */
public class SessionManager {
    public static final String PREF_NAME = "defaultPreferences";
    /** Kept across sessionExpired: the app's language is not part of the user's session. */
    private static final String APP_LANGUAGE = "appLanguage";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return preferences.getString("userId", null);
    }

    public String getUserName() {
        return preferences.getString("userName", "");
    }

    public String getUserProfilePic() {
        return preferences.getString("userProfilePic", null);
    }

    public boolean isStar() {
        return preferences.getBoolean("isStar", false);
    }

    public boolean isBusinessProfile() {
        return preferences.getBoolean("isBusinessProfile", false);
    }

    public boolean isBusinessProfileAvailable() {
        return preferences.getBoolean("businessProfileAvailable", false);
    }

    public void setBusinessProfileAvailable(boolean available) {
        preferences.edit().putBoolean("businessProfileAvailable", available).apply();
    }

    /** The bottom-bar tab the home screen last showed. */
    public int getHomeTab() {
        return preferences.getInt("homeTab", 0);
    }

    public void setHomeTab(int homeTab) {
        preferences.edit().putInt("homeTab", homeTab).apply();
    }

    public void setWalletAvailable(boolean available) {
        preferences.edit().putBoolean("walletAvailable", available).apply();
    }

    public String getWalletId() {
        return preferences.getString("walletId", null);
    }

    public void setWalletId(String walletId) {
        preferences.edit().putString("walletId", walletId).apply();
    }

    /** A number as text; "0" until a wallet balance has been read. */
    public String getWalletBalance() {
        return preferences.getString("walletBalance", "0");
    }

    public void setWalletBalance(String balance) {
        preferences.edit().putString("walletBalance", balance).apply();
    }

    public String getCurrency() {
        return preferences.getString("currency", "");
    }

    public void setCurrency(String currency) {
        preferences.edit().putString("currency", currency).apply();
    }

    public String getCurrencySymbol() {
        return preferences.getString("currencySymbol", "");
    }

    public void setCurrencySymbol(String currencySymbol) {
        preferences.edit().putString("currencySymbol", currencySymbol).apply();
    }

    public String getCoinWalletId() {
        return preferences.getString("coinWalletId", null);
    }

    public void setCoinWalletId(String coinWalletId) {
        preferences.edit().putString("coinWalletId", coinWalletId).apply();
    }

    /** A number as text; "0" until the coin wallet has been read. */
    public String getCoinBalance() {
        return preferences.getString("coinBalance", "0");
    }

    public void setCoinBalance(String coinBalance) {
        preferences.edit().putString("coinBalance", coinBalance).apply();
    }

    /** The content languages picked on the language screen, as "['en','fr']". */
    public void setSelectedLanguageCode(String languageCodes) {
        preferences.edit().putString("selectedLanguageCode", languageCodes).apply();
    }

    public void setIpAdress(String ipAddress) {
        preferences.edit().putString("ipAddress", ipAddress).apply();
    }

    public void setCity(String city) {
        preferences.edit().putString("city", city).apply();
    }

    public void setCountry(String country) {
        preferences.edit().putString("country", country).apply();
    }

    public void setCurrentLocation(Location location) {
        preferences.edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .apply();
    }

    public boolean isAskAutoStart() {
        return preferences.getBoolean("askAutoStart", false);
    }

    public void setAskAutoStart(boolean asked) {
        preferences.edit().putBoolean("askAutoStart", asked).apply();
    }

    public boolean isBackgroundRestrictAsk() {
        return preferences.getBoolean("backgroundRestrictAsk", false);
    }

    public void setBackgroundRestrictAsk(boolean asked) {
        preferences.edit().putBoolean("backgroundRestrictAsk", asked).apply();
    }

    /**
     * The backend no longer takes the session: everything stored for the user is dropped (the app
     * language stays), the user leaves the MQTT broker, and the app starts again from its launcher,
     * as a guest.
     */
    public void sessionExpired(Context context) {
        String language = preferences.getString(APP_LANGUAGE, null);
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (language != null) editor.putString(APP_LANGUAGE, language);
        editor.commit();
        ElvovelUiSdk.getInstance().getUserSession().clearUserSession();
        AppController.getInstance().disconnectMqtt();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
