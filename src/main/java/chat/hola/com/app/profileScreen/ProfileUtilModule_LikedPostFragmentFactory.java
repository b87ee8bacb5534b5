/*
 * Adapts provideLikedPostFragment to Dagger's Factory interface: get() calls the module through a
 * static proxy and rejects a null fragment.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.profileScreen.liked.LikedPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_LikedPostFragmentFactory implements Factory<LikedPostFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_LikedPostFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public LikedPostFragment get() {
    // No caching happens here; whether the same fragment comes back is decided by the scope
    // applied around this factory.
    return proxyLikedPostFragment(module);
  }

  public static ProfileUtilModule_LikedPostFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_LikedPostFragmentFactory(module);
  }

  public static LikedPostFragment proxyLikedPostFragment(ProfileUtilModule instance) {
    // Throws NullPointerException if the module returns null for this non-nullable binding.
    return Preconditions.checkNotNull(instance.provideLikedPostFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
