/*
 * Dagger factory for LiveStreamHistoryFragment. Each get delegates to
 * provideLiveStreamHistoryFragment, which builds a new fragment, and this class keeps no instance
 * between calls.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_LiveStreamHistoryFragmentFactory implements Factory<LiveStreamHistoryFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_LiveStreamHistoryFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_LiveStreamHistoryFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_LiveStreamHistoryFragmentFactory(module);
  }

  public static LiveStreamHistoryFragment proxyLiveStreamHistoryFragment(ProfileUtilModule instance
      ) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideLiveStreamHistoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveStreamHistoryFragment get() {
    return proxyLiveStreamHistoryFragment(module);
  }
}
