/*
 * Supplies the list that SearchUserActivity fills and the adapter built on it. Both are
 * @ActivityScoped, so the activity and its adapter share one list object.
 */
package chat.hola.com.app.search_user;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.contact.Friend;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * The user search's result list and its adapter, one of each per screen.
 */
@dagger.Module
public class SearchUserUtilModule {
    @ActivityScoped
    @Provides
    List<Friend> provideUsers() {
        // A new, empty, mutable list; SearchUserActivity clears and refills it in place, so it
        // must support clear and addAll.
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    SearchUserAdapter provideSearchUserAdapter(List<Friend> data, Activity mContext, TypefaceManager typefaceManager) {
        // The adapter gets the scoped list from provideUsers, so edits the activity makes to users
        // show up when it notifies the adapter.
        return new SearchUserAdapter(data, mContext, typefaceManager);
    }
}
