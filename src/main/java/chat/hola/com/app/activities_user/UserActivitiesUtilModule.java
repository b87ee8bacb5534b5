/*
 * Dagger module that supplies, for one activity scope, an empty list of Following items, an empty
 * list of Data items, and a FollowingAdapter and YouAdapter each built from the activity and a
 * TypefaceManager.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.activity.followingTab.FollowingAdapter;
import chat.hola.com.app.home.activity.followingTab.model.Following;
import chat.hola.com.app.home.activity.youTab.YouAdapter;
import chat.hola.com.app.home.activity.youTab.model.Data;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class UserActivitiesUtilModule {

    /**
     * Being activity-scoped, each list is a single instance shared by everything injected within
     * the same activity component, and it starts empty.
     */
    @ActivityScoped
    @Provides
    ArrayList<Following> provideYouFollowingList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ArrayList<Data> provideYouActivityList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    FollowingAdapter provideFollowingAdapter(UserActivitiesActivity context, TypefaceManager typefaceManager) {
        return new FollowingAdapter(context, typefaceManager);
    }

    @ActivityScoped
    @Provides
    YouAdapter provideYouAdapter(UserActivitiesActivity context, TypefaceManager typefaceManager) {
        return new YouAdapter(context, typefaceManager);
    }
}
