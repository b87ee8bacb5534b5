/*
 * Supplies the friends screen's adapter and its backing list. Both are activity-scoped, so the
 * list handed to the adapter is the same instance injected elsewhere within that activity's scope.
 */
package chat.hola.com.app.friends;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.contact.Friend;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FriendsUtilModule {

    @ActivityScoped
    @Provides
    FriendsAdapter createFriendsAdapter(List<Friend> contacts, Activity activity, TypefaceManager fontProvider) {
        return new FriendsAdapter(contacts, activity, fontProvider);
    }

    @ActivityScoped
    @Provides
    List<Friend> provideFriendsList() {
        return new ArrayList<>();
    }
}
