/*
 * Supplies a YouAdapter to Dagger by passing a LandingActivity and a TypefaceManager to
 * ActivitiesUtilModule.provideYouAdapter. The constructor and create only store the module and the
 * two providers. Each get call reads the context provider first and then the typeface provider,
 * and calls the module once.
 */
package chat.hola.com.app.home.activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.activity.youTab.YouAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesUtilModule_YouAdapterFactory implements Factory<YouAdapter> {
  private final ActivitiesUtilModule module;

  /**
   * Must resolve to the LandingActivity in the graph, because the module method's parameter is
   * that concrete type.
   */
  private final Provider<LandingActivity> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public ActivitiesUtilModule_YouAdapterFactory(
      ActivitiesUtilModule module,
      Provider<LandingActivity> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public YouAdapter get() {
    return proxyYouAdapter(module, contextProvider.get(), typefaceManagerProvider.get());
  }

  public static ActivitiesUtilModule_YouAdapterFactory create(
      ActivitiesUtilModule module,
      Provider<LandingActivity> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new ActivitiesUtilModule_YouAdapterFactory(
        module, contextProvider, typefaceManagerProvider);
  }

  public static YouAdapter proxyYouAdapter(
      ActivitiesUtilModule instance, LandingActivity context, TypefaceManager typefaceManager) {
    // A null adapter from the module throws a NullPointerException here, so the fragment never
    // receives null.
    return Preconditions.checkNotNull(
        instance.provideYouAdapter(context, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
