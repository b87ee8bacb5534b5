package com.ixdevia.data;

import android.content.Context;

import androidx.room.Room;

import com.ixdevia.cache.ShopDatabase;
import com.ixdevia.data.preference.PreferenceManager;
import com.ixdevia.remote.ApiManager;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Where the shop's repositories get their data: the shop API (the app's "ecomm" Retrofit client),
 * the local database and the user's preferences.
 */
@Singleton
public class DataSource {

    private final ApiManager mApi;
    private final ShopDatabase mDatabase;

    @Inject
    public DataSource(Context context, @Named("ecomm") Retrofit retrofit) {
        mApi = new ApiManager(retrofit);
        // The address handler answers synchronously, so the database is read on the caller's thread.
        mDatabase = Room.databaseBuilder(context, ShopDatabase.class, ShopDatabase.NAME)
                .allowMainThreadQueries()
                .build();
    }

    public ApiManager api() {
        return mApi;
    }

    public ShopDatabase db() {
        return mDatabase;
    }

    public PreferenceManager preference() {
        return PreferenceManager.getInstance();
    }
}
