/*
 * Wraps the module's provideGiftFragment call as a Factory, so each get returns the module's
 * result after a null check.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import chat.hola.com.app.live_stream.gift.GiftFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebRTCStreamBroadCastUtilModule_GiftFragmentFactory implements Factory<GiftFragment> {
  private final WebRTCStreamBroadCastUtilModule module;

  public WebRTCStreamBroadCastUtilModule_GiftFragmentFactory(WebRTCStreamBroadCastUtilModule module) {
    this.module = module;
  }

  @Override
  public GiftFragment get() {
    return proxyGiftFragment(module);
  }

  public static WebRTCStreamBroadCastUtilModule_GiftFragmentFactory create(
      WebRTCStreamBroadCastUtilModule module) {
    return new WebRTCStreamBroadCastUtilModule_GiftFragmentFactory(module);
  }

  /**
   * Static path that calls the module directly. A null return becomes a NullPointerException with
   * the given message rather than being passed on.
   */
  public static GiftFragment proxyGiftFragment(WebRTCStreamBroadCastUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideGiftFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
