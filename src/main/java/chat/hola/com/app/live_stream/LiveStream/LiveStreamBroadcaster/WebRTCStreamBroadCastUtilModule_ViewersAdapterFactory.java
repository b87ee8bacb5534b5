/*
 * Builds a ViewersAdapter through the module. On every get it pulls the viewer list, Context and
 * TypefaceManager from their providers and passes them to provideViewersAdapter. The static create
 * method wraps the module and three providers. proxyViewersAdapter is the path that calls the
 * module and rejects a null result.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.Viewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WebRTCStreamBroadCastUtilModule_ViewersAdapterFactory implements Factory<ViewersAdapter> {
  private final WebRTCStreamBroadCastUtilModule module;

  private final Provider<List<Viewer>> viewersProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public WebRTCStreamBroadCastUtilModule_ViewersAdapterFactory(
      WebRTCStreamBroadCastUtilModule module, Provider<List<Viewer>> viewersProvider,
      Provider<Context> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.viewersProvider = viewersProvider;
    this.mContextProvider = mContextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public ViewersAdapter get() {
    // Providers are read on each call rather than cached here. Whatever scoping those providers
    // apply decides whether repeated calls see the same list and Context.
    return proxyViewersAdapter(module, viewersProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
  }

  public static WebRTCStreamBroadCastUtilModule_ViewersAdapterFactory create(
      WebRTCStreamBroadCastUtilModule module, Provider<List<Viewer>> viewersProvider,
      Provider<Context> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new WebRTCStreamBroadCastUtilModule_ViewersAdapterFactory(module, viewersProvider, mContextProvider, typefaceManagerProvider);
  }

  public static ViewersAdapter proxyViewersAdapter(WebRTCStreamBroadCastUtilModule instance,
      List<Viewer> viewers, Context context, TypefaceManager typefaceManager) {
    // A null adapter from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewersAdapter(viewers, context, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
