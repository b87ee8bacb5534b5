/*
 * Dagger factory that builds a ContentAdapter. It fetches a ProfileActivity and a TypefaceManager
 * from their providers and calls ProfileUtilModule.provideContentAdapter with them. Because
 * nothing is cached here, each get produces a new adapter built from fresh provider results.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.ContentAdapter;
import chat.hola.com.app.profileScreen.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUtilModule_ProvideContentAdapterFactory implements Factory<ContentAdapter> {
  private final ProfileUtilModule module;

  /**
   * Requires the concrete ProfileActivity, matching the parameter type of the module method.
   */
  private final Provider<ProfileActivity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public ProfileUtilModule_ProvideContentAdapterFactory(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  public static ProfileUtilModule_ProvideContentAdapterFactory create(ProfileUtilModule module,
      javax.inject.Provider<ProfileActivity> activityProvider,
      javax.inject.Provider<TypefaceManager> typefaceManagerProvider) {
    // Works like the constructor. The providers are only stored, so nothing is resolved before
    // get.
    return new ProfileUtilModule_ProvideContentAdapterFactory(module, activityProvider, typefaceManagerProvider);
  }

  public static ContentAdapter proxyProvideContentAdapter(ProfileUtilModule instance,
      ProfileActivity activity, TypefaceManager typefaceManager) {
    // A null return from the module throws NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideContentAdapter(activity, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentAdapter get() {
    // Arguments are evaluated left to right, so the activity is fetched first, then the
    // TypefaceManager.
    return proxyProvideContentAdapter(module, activityProvider.get(), typefaceManagerProvider.get());
  }
}
