/*
 * Dagger factory that builds a ViewersAdapter from the module and three providers. On each get it
 * pulls the viewer list, the Context and the TypefaceManager from their providers at that moment
 * and passes them to provideViewersAdapter. The static proxy rejects a null adapter through
 * Preconditions.checkNotNull. create is a static equivalent of the constructor, and the static
 * proxy lets a caller pass ready-made arguments without any providers.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.ViewersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WebRTCStreamPlayerUtilModule_ViewersAdapterFactory implements Factory<ViewersAdapter> {
  private final WebRTCStreamPlayerUtilModule module;

  /**
   * Held as a Provider rather than a list, so the list is resolved on each get and follows
   * whatever scoping that provider applies.
   */
  private final Provider<List<Viewer>> viewersProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public WebRTCStreamPlayerUtilModule_ViewersAdapterFactory(WebRTCStreamPlayerUtilModule module,
      Provider<List<Viewer>> viewersProvider, Provider<Context> mContextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.viewersProvider = viewersProvider;
    this.mContextProvider = mContextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public ViewersAdapter get() {
    // The arguments are fetched in the module method's parameter order: viewers, context, typeface
    // manager.
    return proxyViewersAdapter(module, viewersProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
  }

  public static WebRTCStreamPlayerUtilModule_ViewersAdapterFactory create(
      WebRTCStreamPlayerUtilModule module, Provider<List<Viewer>> viewersProvider,
      Provider<Context> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new WebRTCStreamPlayerUtilModule_ViewersAdapterFactory(module, viewersProvider, mContextProvider, typefaceManagerProvider);
  }

  public static ViewersAdapter proxyViewersAdapter(WebRTCStreamPlayerUtilModule instance,
      List<Viewer> viewers, Context mContext, TypefaceManager typefaceManager) {
    // The null check covers only the adapter the module returns; the arguments are passed through
    // unchecked.
    return Preconditions.checkNotNull(instance.provideViewersAdapter(viewers, mContext, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
