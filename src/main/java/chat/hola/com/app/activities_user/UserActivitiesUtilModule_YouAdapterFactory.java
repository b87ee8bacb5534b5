/*
 * Dagger factory for YouAdapter: it holds the module plus providers for the activity and
 * TypefaceManager, and get() pulls one instance from each provider and passes them to the module's
 * provideYouAdapter() through the static proxy, which rejects a null result.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.activity.youTab.YouAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserActivitiesUtilModule_YouAdapterFactory implements Factory<YouAdapter> {
    private final UserActivitiesUtilModule module;
    private final Provider<UserActivitiesActivity> contextProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public UserActivitiesUtilModule_YouAdapterFactory(UserActivitiesUtilModule module, Provider<UserActivitiesActivity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override
    public YouAdapter get() {
        // Both providers are queried on every get() call and the module method runs again each
        // time, so this factory on its own caches nothing; any single-instance behavior comes from
        // outside it.
        return proxyYouAdapter(module, contextProvider.get(), typefaceManagerProvider.get());
    }

    public static UserActivitiesUtilModule_YouAdapterFactory create(UserActivitiesUtilModule module, Provider<UserActivitiesActivity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new UserActivitiesUtilModule_YouAdapterFactory(module, contextProvider, typefaceManagerProvider);
    }

    public static YouAdapter proxyYouAdapter(UserActivitiesUtilModule instance, UserActivitiesActivity context, TypefaceManager typefaceManager) {
        return Preconditions.checkNotNull(instance.provideYouAdapter(context, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
