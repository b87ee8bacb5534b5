package com.ixdevia.data.preference;

import kotlin.Triple;

/**
 * The one place the shop keeps the signed-in user's token and id and the picked locations, for
 * the whole process. The app hands the token and id over (UserHandler) each time its home opens,
 * and whenever its session changes (AppController.setApiToken).
 */
public class PreferenceManager {

    private static final PreferenceManager INSTANCE = new PreferenceManager();

    private volatile String mAuthToken;
    private volatile String mUserId;
    private volatile Triple<Double, Double, String> mCurrentLocation;
    private volatile Triple<Double, Double, String> mDineCurrentLocation;

    private PreferenceManager() {
    }

    public static PreferenceManager getInstance() {
        return INSTANCE;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * The language the shop answers in: the phone's.
     */
    public String getLanguageCode() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /**
     * Latitude, longitude, address; null until a location is stored.
     */
    public Triple<Double, Double, String> getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(Triple<Double, Double, String> location) {
        mCurrentLocation = location;
    }

    public Triple<Double, Double, String> getDineCurrentLocation() {
        return mDineCurrentLocation;
    }

    public void setDineCurrentLocation(Triple<Double, Double, String> location) {
        mDineCurrentLocation = location;
    }
}
