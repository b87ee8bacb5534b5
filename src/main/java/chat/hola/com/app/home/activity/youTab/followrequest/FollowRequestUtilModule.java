/*
 * Supplies, per activity scope, one empty follow-request list and a FollowRequestAdapter built on
 * that same list, so whatever fills the list is what the adapter shows.
 */
package chat.hola.com.app.home.activity.youTab.followrequest;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FollowRequestUtilModule {

    @Provides
    @ActivityScoped
    FollowRequestAdapter provideFollowRequestAdapter(Activity activity, List<ReuestData> followrequestlist, TypefaceManager typefaceManager) {
        return new FollowRequestAdapter(activity, followrequestlist, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<ReuestData> provideRequestDataList() {
        return new ArrayList<>();
    }
}
