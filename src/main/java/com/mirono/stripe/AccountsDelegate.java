package com.mirono.stripe;

/**
 * The answer of a UserAccounts call, on OkHttp's thread: the data (the cards, or the backend's
 * message) or why it failed.
 */
public interface AccountsDelegate {
    void onSuccess(Object data);

    void onFailure(String message);
}
