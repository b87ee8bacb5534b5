/*
 * Builds a HeaderAdapter by asking three providers for a LandingActivity, a TypefaceManager and a
 * list of Header items, then handing them to the module's provideHeaderAdapter. The instance path
 * goes through get(), while the static proxy method takes values the caller has already resolved.
 * Both paths reject a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LandingUtilModule_HeaderAdapterFactory implements Factory<HeaderAdapter> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<ArrayList<Header>> headersProvider;

  public LandingUtilModule_HeaderAdapterFactory(LandingUtilModule module,
      Provider<LandingActivity> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<ArrayList<Header>> headersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public HeaderAdapter get() {
    // Providers are resolved left to right on every call, and no result is kept here, so each
    // get() calls provideHeaderAdapter again. A null from the module becomes a
    // NullPointerException carrying the message below.
    return
        Preconditions.checkNotNull(
            module.provideHeaderAdapter(
                contextProvider.get(),
                typefaceManagerProvider.get(),
                headersProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_HeaderAdapterFactory create(LandingUtilModule module,
      Provider<LandingActivity> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<ArrayList<Header>> headersProvider) {
    return new LandingUtilModule_HeaderAdapterFactory(module, contextProvider, typefaceManagerProvider, headersProvider);
  }

  public static HeaderAdapter proxyHeaderAdapter(LandingUtilModule instance,
      LandingActivity context,
      TypefaceManager typefaceManager,
      ArrayList<Header> headers) {
    // Same null check as get(), but the caller supplies the activity, typeface manager and headers
    // directly, so no provider is consulted.
    return Preconditions.checkNotNull(instance.provideHeaderAdapter(context, typefaceManager, headers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
