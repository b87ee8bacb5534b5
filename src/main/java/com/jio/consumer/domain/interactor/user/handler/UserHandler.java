package com.jio.consumer.domain.interactor.user.handler;

import com.ixdevia.data.preference.PreferenceManager;

/**
 * Hands the signed-in user's API token and id to the shop, whose calls read them from its
 * PreferenceManager.
 */
public class UserHandler {

    private final PreferenceManager mPreferenceManager = PreferenceManager.getInstance();

    public void setAuthToken(String authToken) {
        mPreferenceManager.setAuthToken(authToken);
    }

    public void setUserId(String userId) {
        mPreferenceManager.setUserId(userId);
    }
}
