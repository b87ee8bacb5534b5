/*
 * Dagger factory that builds a ChannelAdapter. It reads a ProfileActivity and a TypefaceManager
 * from their providers and passes them to ProfileUtilModule.provideChannelAdapter. No instance is
 * held, so each get call resolves both providers and constructs a new adapter.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUtilModule_ProvideChannelAdapterFactory implements Factory<ChannelAdapter> {
  private final ProfileUtilModule module;

  /**
   * Typed as ProfileActivity rather than Context, because the module method requires the activity
   * type.
   */
  private final Provider<ProfileActivity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public ProfileUtilModule_ProvideChannelAdapterFactory(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  public static ProfileUtilModule_ProvideChannelAdapterFactory create(ProfileUtilModule module,
      javax.inject.Provider<ProfileActivity> activityProvider,
      javax.inject.Provider<TypefaceManager> typefaceManagerProvider) {
    // Same as the constructor. It stores the providers without calling them, which defers
    // resolution until get.
    return new ProfileUtilModule_ProvideChannelAdapterFactory(module, activityProvider, typefaceManagerProvider);
  }

  public static ChannelAdapter proxyProvideChannelAdapter(ProfileUtilModule instance,
      ProfileActivity activity, TypefaceManager typefaceManager) {
    // Throws NullPointerException carrying this message if the module returns null from the
    // non-@Nullable binding.
    return Preconditions.checkNotNull(instance.provideChannelAdapter(activity, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChannelAdapter get() {
    // The activity provider is called before the typeface provider, in argument order.
    return proxyProvideChannelAdapter(module, activityProvider.get(), typefaceManagerProvider.get());
  }
}
