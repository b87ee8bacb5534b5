package com.ixdevia.remote;

import retrofit2.Retrofit;

/**
 * The shop API over the shop's Retrofit client.
 */
public class ApiManager {

    private final ApiHandler mHandler;

    public ApiManager(Retrofit retrofit) {
        mHandler = retrofit.create(ApiHandler.class);
    }

    public ApiHandler handler() {
        return mHandler;
    }
}
