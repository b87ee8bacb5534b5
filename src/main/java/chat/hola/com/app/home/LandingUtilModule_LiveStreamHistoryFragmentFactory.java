/*
 * Hands out the LiveStreamHistoryFragment returned by the module's
 * provideLiveStreamHistoryFragment, needing only the module it was created with.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_LiveStreamHistoryFragmentFactory implements Factory<LiveStreamHistoryFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_LiveStreamHistoryFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public LiveStreamHistoryFragment get() {
    // Each call goes straight to the module and keeps no copy here. A null return is turned into a
    // NullPointerException carrying this message.
    return
        Preconditions.checkNotNull(
            module.provideLiveStreamHistoryFragment(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_LiveStreamHistoryFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_LiveStreamHistoryFragmentFactory(module);
  }

  /**
   * Static form of get() for code that holds the module but no factory.
   */
  public static LiveStreamHistoryFragment proxyLiveStreamHistoryFragment(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveStreamHistoryFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
