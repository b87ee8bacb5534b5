/*
 * Dagger factory for the activity list: get() delegates to the static proxy, which calls the
 * module's provideYouActivityList() and rejects a null result.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.home.activity.youTab.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class UserActivitiesUtilModule_YouActivityListFactory implements Factory<ArrayList<Data>> {
    private final UserActivitiesUtilModule module;

    public UserActivitiesUtilModule_YouActivityListFactory(UserActivitiesUtilModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Data> get() {
        return proxyYouActivityList(module);
    }

    public static UserActivitiesUtilModule_YouActivityListFactory create(UserActivitiesUtilModule module) {
        return new UserActivitiesUtilModule_YouActivityListFactory(module);
    }

    /**
     * Static so generated components can call the module method without a factory instance; a null
     * from the module raises an exception carrying the given message.
     */
    public static ArrayList<Data> proxyYouActivityList(UserActivitiesUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideYouActivityList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
