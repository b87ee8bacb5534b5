/*
 * Builds a ContentAdapter from a LandingActivity and a TypefaceManager taken from providers,
 * through the module method provideHomeContentAdapter, whose name differs from this factory's. The
 * static proxy accepts both values ready-made. Both paths reject null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.ContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are final and set once in the constructor, so the providers a factory uses cannot change
 * after creation.
 */
public final class LandingUtilModule_ProvideContentAdapterFactory implements Factory<ContentAdapter> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public LandingUtilModule_ProvideContentAdapterFactory(LandingUtilModule module,
      Provider<LandingActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public ContentAdapter get() {
    // The activity comes first, then the typeface manager, per Java's argument order. Both
    // providers and the module are invoked on each call, and no adapter is held between calls.
    return
        Preconditions.checkNotNull(
            module.provideHomeContentAdapter(
                activityProvider.get(),
                typefaceManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_ProvideContentAdapterFactory create(LandingUtilModule module,
      Provider<LandingActivity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new LandingUtilModule_ProvideContentAdapterFactory(module, activityProvider, typefaceManagerProvider);
  }

  public static ContentAdapter proxyProvideContentAdapter(LandingUtilModule instance,
      LandingActivity activity,
      TypefaceManager typefaceManager) {
    // Same NullPointerException on a null adapter, without consulting any provider.
    return Preconditions.checkNotNull(instance.provideHomeContentAdapter(activity, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
