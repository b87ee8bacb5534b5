/*
 * Dagger factory for PendingPostFragment. get forwards to providePendingPostFragment, which
 * returns a new fragment on every call, so any reuse depends on a cache in the component.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.profileScreen.pending.PendingPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_PendingPostFragmentFactory implements Factory<PendingPostFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_PendingPostFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_PendingPostFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_PendingPostFragmentFactory(module);
  }

  public static PendingPostFragment proxyPendingPostFragment(ProfileUtilModule instance) {
    // A null result fails here with NullPointerException rather than producing a null injection.
    return Preconditions.checkNotNull(instance.providePendingPostFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PendingPostFragment get() {
    return proxyPendingPostFragment(module);
  }
}
