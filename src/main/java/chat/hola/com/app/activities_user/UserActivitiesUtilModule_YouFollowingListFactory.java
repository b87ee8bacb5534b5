/*
 * Dagger factory for the Following list: get() delegates to the static proxy, which calls the
 * module's provideYouFollowingList() and rejects a null result.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.home.activity.followingTab.model.Following;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class UserActivitiesUtilModule_YouFollowingListFactory implements Factory<ArrayList<Following>> {
    private final UserActivitiesUtilModule module;

    public UserActivitiesUtilModule_YouFollowingListFactory(UserActivitiesUtilModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Following> get() {
        return proxyYouFollowingList(module);
    }

    public static UserActivitiesUtilModule_YouFollowingListFactory create(UserActivitiesUtilModule module) {
        return new UserActivitiesUtilModule_YouFollowingListFactory(module);
    }

    /**
     * Static so generated code can call it with just the module instance; a null list from the
     * module raises an exception with the given message instead of being injected.
     */
    public static ArrayList<Following> proxyYouFollowingList(UserActivitiesUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideYouFollowingList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
