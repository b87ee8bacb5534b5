/*
 * Adapts provideLiveStreamHistoryFragment to Dagger's Factory interface: get() calls a static
 * proxy that invokes the module and rejects a null fragment.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_LiveStreamHistoryFragmentFactory implements Factory<LiveStreamHistoryFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_LiveStreamHistoryFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public LiveStreamHistoryFragment get() {
    // Delegates to the static proxy so that both the factory and direct callers share one null
    // check.
    return proxyLiveStreamHistoryFragment(module);
  }

  public static ProfileUtilModule_LiveStreamHistoryFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_LiveStreamHistoryFragmentFactory(module);
  }

  public static LiveStreamHistoryFragment proxyLiveStreamHistoryFragment(
      ProfileUtilModule instance) {
    // A null return from the module raises NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideLiveStreamHistoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
