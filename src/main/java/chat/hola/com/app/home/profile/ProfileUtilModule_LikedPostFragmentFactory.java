/*
 * Dagger factory for LikedPostFragment. get calls provideLikedPostFragment every time, so each
 * call returns a new fragment unless the component caches the result.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.profileScreen.liked.LikedPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUtilModule_LikedPostFragmentFactory implements Factory<LikedPostFragment> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_LikedPostFragmentFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_LikedPostFragmentFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_LikedPostFragmentFactory(module);
  }

  public static LikedPostFragment proxyLikedPostFragment(ProfileUtilModule instance) {
    // A null from the module stops here with NullPointerException and never reaches the injection
    // site.
    return Preconditions.checkNotNull(instance.provideLikedPostFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LikedPostFragment get() {
    return proxyLikedPostFragment(module);
  }
}
