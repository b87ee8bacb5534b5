/*
 * Turns a ProfileActivity and a TypefaceManager into a ChannelAdapter through the module's
 * provideChannelAdapter, fetching each from its provider when get runs. create and the constructor
 * only store the module and providers, so no work happens until get. The static proxy does the
 * module call and the null check.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUtilModule_ProvideChannelAdapterFactory implements Factory<ChannelAdapter> {
  private final ProfileUtilModule module;

  /**
   * Typed to ProfileActivity rather than a general Context, so the binding must supply that
   * activity type.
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

  @Override
  public ChannelAdapter get() {
    return proxyProvideChannelAdapter(module, activityProvider.get(), typefaceManagerProvider.get());
  }

  public static ProfileUtilModule_ProvideChannelAdapterFactory create(ProfileUtilModule module,
      Provider<ProfileActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new ProfileUtilModule_ProvideChannelAdapterFactory(module, activityProvider, typefaceManagerProvider);
  }

  public static ChannelAdapter proxyProvideChannelAdapter(ProfileUtilModule instance,
      ProfileActivity activity, TypefaceManager typefaceManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideChannelAdapter(activity, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
