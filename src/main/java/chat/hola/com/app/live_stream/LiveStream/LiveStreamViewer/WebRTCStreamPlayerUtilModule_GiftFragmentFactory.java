/*
 * Dagger factory that yields a GiftFragment by calling the module's provideGiftFragment. get
 * delegates to the static proxy, which passes the result through Preconditions.checkNotNull, so a
 * null from the module fails at once with the quoted message.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import chat.hola.com.app.live_stream.gift.GiftFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebRTCStreamPlayerUtilModule_GiftFragmentFactory implements Factory<GiftFragment> {
  private final WebRTCStreamPlayerUtilModule module;

  public WebRTCStreamPlayerUtilModule_GiftFragmentFactory(WebRTCStreamPlayerUtilModule module) {
    this.module = module;
  }

  @Override
  public GiftFragment get() {
    return proxyGiftFragment(module);
  }

  public static WebRTCStreamPlayerUtilModule_GiftFragmentFactory create(
      WebRTCStreamPlayerUtilModule module) {
    return new WebRTCStreamPlayerUtilModule_GiftFragmentFactory(module);
  }

  public static GiftFragment proxyGiftFragment(WebRTCStreamPlayerUtilModule instance) {
    // A new fragment is created on every call that reaches the module; this factory does no
    // caching of its own.
    return Preconditions.checkNotNull(instance.provideGiftFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
