/*
 * Builds a ChannelAdapter by resolving a LandingActivity and a TypefaceManager from their
 * providers and passing them to the module's provideChannelAdapter. The static proxy skips the
 * providers and takes both values directly. Both paths refuse a null adapter.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideChannelAdapterFactory implements Factory<ChannelAdapter> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public LandingUtilModule_ProvideChannelAdapterFactory(LandingUtilModule module,
      Provider<LandingActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public ChannelAdapter get() {
    // The activity is resolved before the typeface manager, and both are fetched again on every
    // get(). The adapter is also rebuilt each time, since this class keeps no instance between
    // calls.
    return
        Preconditions.checkNotNull(
            module.provideChannelAdapter(
                activityProvider.get(),
                typefaceManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_ProvideChannelAdapterFactory create(LandingUtilModule module,
      Provider<LandingActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new LandingUtilModule_ProvideChannelAdapterFactory(module, activityProvider, typefaceManagerProvider);
  }

  public static ChannelAdapter proxyProvideChannelAdapter(LandingUtilModule instance,
      LandingActivity activity,
      TypefaceManager typefaceManager) {
    // A null adapter from the module becomes a NullPointerException here, just as in get().
    return Preconditions.checkNotNull(instance.provideChannelAdapter(activity, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
