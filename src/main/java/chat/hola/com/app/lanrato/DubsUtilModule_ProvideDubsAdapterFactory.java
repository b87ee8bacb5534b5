/*
 * Dagger factory that builds a DubsAdapter by calling DubsUtilModule.provideDubsAdapter with a
 * list, an Activity and a TypefaceManager taken from its providers. get draws fresh values from
 * the providers on every call, and create simply wraps the constructor. The static proxy rejects a
 * null result with a NullPointerException carrying the @Provides message, so the module method
 * must not return null.
 */
package chat.hola.com.app.lanrato;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;



import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DubsUtilModule_ProvideDubsAdapterFactory implements Factory<DubsAdapter> {
  private final DubsUtilModule module;

  private final Provider<List<Dub>> listProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public DubsUtilModule_ProvideDubsAdapterFactory(
      DubsUtilModule module,
      Provider<List<Dub>> listProvider,
      Provider<Activity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.activityProvider = activityProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public DubsAdapter get() {
    // Whether callers share one adapter depends on the scope applied around this factory, not on
    // this class.
    return proxyProvideDubsAdapter(module, listProvider.get(), activityProvider.get(), typefaceManagerProvider.get());
  }

  public static DubsUtilModule_ProvideDubsAdapterFactory create(
      DubsUtilModule module,
      Provider<List<Dub>> listProvider,
      Provider<Activity> activityProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new DubsUtilModule_ProvideDubsAdapterFactory(module, listProvider, activityProvider, typefaceManagerProvider);
  }

  public static DubsAdapter proxyProvideDubsAdapter(
      DubsUtilModule instance, List<Dub> list, Activity activity, TypefaceManager typefaceManager) {
    // checkNotNull returns the adapter unchanged when it is non-null.
    return Preconditions.checkNotNull(
        instance.provideDubsAdapter(list, activity, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
