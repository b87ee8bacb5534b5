/*
 * A Dagger factory that builds a FollowingAdapter by passing the activity and the shared
 * TypefaceManager to UserActivitiesUtilModule.provideFollowingAdapter. Nothing here caches the
 * result: each get() calls the module method again.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.activity.followingTab.FollowingAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserActivitiesUtilModule_FollowingAdapterFactory implements Factory<FollowingAdapter> {
  private final UserActivitiesUtilModule module;

  private final Provider<UserActivitiesActivity> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public UserActivitiesUtilModule_FollowingAdapterFactory(UserActivitiesUtilModule module, Provider<UserActivitiesActivity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public FollowingAdapter get() {
    // Both providers are resolved on each get() rather than at construction, so the activity and
    // font manager must be available by the time the adapter is requested.
    return proxyFollowingAdapter(module, contextProvider.get(), typefaceManagerProvider.get());
  }

  public static UserActivitiesUtilModule_FollowingAdapterFactory create(UserActivitiesUtilModule module, Provider<UserActivitiesActivity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new UserActivitiesUtilModule_FollowingAdapterFactory(module, contextProvider, typefaceManagerProvider);
  }

  /**
   * A null returned by the module method is rejected with a NullPointerException carrying this
   * message, rather than being injected.
   */
  public static FollowingAdapter proxyFollowingAdapter(UserActivitiesUtilModule instance, UserActivitiesActivity context, TypefaceManager typefaceManager) {
    return Preconditions.checkNotNull(instance.provideFollowingAdapter(context, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
