/*
 * Builds a ContentAdapter through the module's provideContentAdapter, passing it the
 * ProfileActivity and TypefaceManager taken from their providers at each get. Nothing is cached,
 * so every get call goes back to the module, and any sharing depends on how the bindings are
 * scoped. The static proxy can be called without a factory instance.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.ContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUtilModule_ProvideContentAdapterFactory implements Factory<ContentAdapter> {
  private final ProfileUtilModule module;

  private final Provider<ProfileActivity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public ProfileUtilModule_ProvideContentAdapterFactory(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public ContentAdapter get() {
    // The activity is fetched before the typeface manager, matching the parameter order.
    return proxyProvideContentAdapter(module, activityProvider.get(), typefaceManagerProvider.get());
  }

  public static ProfileUtilModule_ProvideContentAdapterFactory create(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new ProfileUtilModule_ProvideContentAdapterFactory(module, activityProvider, typefaceManagerProvider);
  }

  public static ContentAdapter proxyProvideContentAdapter(ProfileUtilModule instance,
      ProfileActivity activity, TypefaceManager typefaceManager) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContentAdapter(activity, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
